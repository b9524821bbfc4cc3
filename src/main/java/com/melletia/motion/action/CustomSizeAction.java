package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * Configures the frame rate with a custom value.
 */
public final class CustomSizeAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public CustomSizeAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Custom..." );
   }

   public final void actionPerformed( ActionEvent e )
   {
      // Deferred with invokeLater, so the task runs after the current event has finished.
      SwingUtilities.invokeLater(
         new CustomFrameRateTask( this )
      );
   }
}
