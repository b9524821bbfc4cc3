package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The reset time action.
 */
class ResetTimeAction extends AbstractAction {

  /**
   * Instantiates a new reset time action.
   * 
   * @param a_model the model
   */
  ResetTimeAction(final PageModel a_model) {
    model = a_model;
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    model.player.position = 0L;
  }

  /** The model. */
  final PageModel model;

}
