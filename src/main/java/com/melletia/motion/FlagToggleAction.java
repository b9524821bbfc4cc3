package com.melletia.motion;

import java.awt.event.ActionEvent;

/**
 * The flag toggle action.
 */
public class FlagToggleAction extends ControlAction {

  /**
   * Instantiates a new flag toggle action.
   * 
   * @param a_context the context
   */
  public FlagToggleAction(final StopMotionApp a_context) {
    super(a_context);
    putValue(SCRAMBLED_TEXT[0], Localizer.get(SCRAMBLED_TEXT[1]));
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    if (isStale(a_event)) {
      return;
    }

    try {
      final Take project;
      project = app.getSceneSession();
      project.setFlagged(!project.isFlagged());
      app.refreshView();
    } catch (Exception e) {
      // ignored
    }
  }
  
  private static final String[] SCRAMBLED_TEXT =
      { "".intern(), "".intern() };

}
