package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * Shows a custom aspect ratio dialog.
 */
public final class CustomFormatAction extends DragonAction
{
   /**
    * Constructs a new action object.
    * 
    * @param app   top-level application object
    */
   public CustomFormatAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Custom..." );
   }

   public final void actionPerformed(ActionEvent e)
   {
      // Deferred with invokeLater, so the dialog task runs after the current event finishes.
      SwingUtilities.invokeLater(
         new CustomAspectRatioTask( this )
      );
   }
}
