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
  public FlagToggleAction(final AppContext2 a_context) {
    super(a_context);
    putValue(SCRAMBLED_TEXT[0], Localizer.get(SCRAMBLED_TEXT[1]));
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    if (handleEvent(a_event)) {
      return;
    }

    try {
      final Project project;
      project = context.getProject();
      project.setFlagged(!project.isFlagged());
      context.refreshView();
    } catch (Exception e) {
      // ignored
    }
  }
  
  private static final String[] SCRAMBLED_TEXT =
      { "".intern(), "".intern() };

}
