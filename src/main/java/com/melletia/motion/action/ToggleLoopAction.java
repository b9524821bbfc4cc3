package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

/**
 * Toggles the video playback "live preview" state.
 */
public final class ToggleLoopAction extends DragonAction
{
   /**
    * Constructs a new action object.
    * 
    * @param app   top-level application object
    */
   public ToggleLoopAction( StopMotionApp app )
   {
      super( app );
   }

   public final void actionPerformed( ActionEvent e )
   {
      if( isStale( e ) )
         return;

      // Reads isLiveView but sets the live fade to its opposite.
      app.getAnimationWindow().setLiveFade( !app.getAnimationWindow().isLiveView() );
   }
}
