/*
 * Jumps the player to the end frame of the timeline's current range, unless a text field has
 * keyboard focus.
 */
package com.melletia.motion;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTextField;

class EndFrameAction
  extends AbstractAction
{
  final ActionController owner;
  
  EndFrameAction(ActionController controller)
  {
    owner = controller;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    // Skipping while a text field is focused keeps this binding from taking keystrokes meant for
    // typing.
    if ((KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() instanceof JTextField)) {
      return;
    }
    owner.player.seek(owner.timeline.getRange().getEndFrame());
  }
}
