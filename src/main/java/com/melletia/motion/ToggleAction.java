/*
 * Swing action that flips the given mode's active flag each time it fires, passing true as
 * setActive's second argument.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
class ToggleAction extends ResettableAction
{
   final ModeConstants mode;
   final ToggleActionOwner actionOwner;
   ToggleAction(ToggleActionOwner actionOwner, AppController owner, ModeConstants mode)
   {
      super(owner);
      this.actionOwner = actionOwner;
      this.mode = mode;
   }
   
   public void actionPerformed(ActionEvent e)
   {
      this.mode.setActive(!this.mode.isActive(), true);
   }
}
