package com.melletia.motion.action;

import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Performs a 180 degree rotation of the preview image.
 */
public final class RotateButton extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public RotateButton( StopMotionApp app )
   {
      super( app );      
      putValue( Action.NAME, "Rotate 180\u00b0" );
   }

   public final void actionPerformed( ActionEvent e )
   {
      if( isStale( e ) )
         return;

      PreviewPane preview = app.getAnimationWindow().getViewPanel();
      // Toggles from the current state, so a second accepted press restores the original
      // orientation.
      preview.setRotated( !preview.isRotated() );
   }
}
