package com.melletia.motion;

import java.awt.event.ActionEvent;

/**
 * The bulk toggle action.
 */
class BulkToggleAction extends BulkBase {

  /**
   * Instantiates a new bulk toggle action.
   * 
   * @param a_panel the panel
   * @param a_context the context
   * @param a_expanded the expanded
   */
  public BulkToggleAction(final MixerPanel a_panel,
      final StopMotionApp a_context, final boolean a_expanded) {
    super(a_context);
    panel = a_panel;
    expanded = a_expanded;
    putValue(SCRAMBLED_TEXT[2],
        Localizer.get((expanded)? SCRAMBLED_TEXT[1] : SCRAMBLED_TEXT[0]));
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    final boolean stop;
    stop = DmxEditor.breakLoops;
    final MixerPanel channels;
    channels = panel;
    final boolean expand;
    expand = expanded;
    for (int i = 0; i < 99; ++i) {
      final ChannelStrip strip;
      strip = channels.strips[i];
      if (strip.isBadgeShown() && strip.isSelected()) {
        strip.setExpanded2(expand);
      }
      if (stop) {
        break;
      }
    }
    channels.repaint();
  }

  /**
   * Refresh state.
   */
  @Override
  public void refreshState() {
    setEnabled(panel.isActive());
  }

  /** The panel. */
  final MixerPanel panel;

  /** The expanded. */
  boolean expanded;

  private static final String[] SCRAMBLED_TEXT =
      { "".intern(), "".intern(), "".intern() };

}
