package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The remove slot action.
 */
class RemoveSlotAction extends AbstractAction {

  /**
   * Instantiates a new removes the slot action.
   * 
   * @param a_controller the controller
   * @param a_index the index
   */
  public RemoveSlotAction(final DmxEditor a_controller, final int a_index) {
    controller = a_controller;
    index = a_index;
    putValue(SCRAMBLED_TEXT[1],
        Localizer.get(SCRAMBLED_TEXT[0]));
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    final boolean stop;
    stop = DmxEditor.breakLoops;
    controller.setStatus(Localizer.get(SCRAMBLED_TEXT[0]));
    for (int i = 0; i < 99; ++i) {
      if (controller.getSlot(i) == index) {
        controller.setSlot(i, -1);
      }
      if (stop) {
        break;
      }
    }
    controller.slots.clear();
    controller.slots.refresh();
    controller.updateSlots();
    controller.repaint();
  }

  /** The controller. */
  final DmxEditor controller;

  /** The index. */
  int index;

  private static final String[] SCRAMBLED_TEXT =
      { "".intern(), "".intern() };

}
