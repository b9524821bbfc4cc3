package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Shows the about box.
 */
public final class AboutAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public AboutAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "About Dragon" );
   }

   public final void actionPerformed(ActionEvent e)
   {
      // There is no take or staleness check, so the about box is available in any state.
      app.about();
   }
}
