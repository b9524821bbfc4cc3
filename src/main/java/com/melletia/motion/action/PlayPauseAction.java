/*
 * Action that advances the animation window to its next zoom step, ignoring events older than the
 * stale threshold.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

/**
 * Toggles the play/pause animation.
 */
public final class PlayPauseAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public PlayPauseAction( StopMotionApp app )
   {
      super( app );
   }

   public final void actionPerformed( ActionEvent e )
   {
      // Skipped when the event is stale.
      if( isStale( e ) )
         return;

      AnimationWindow window = app.getAnimationWindow();
      window.nextZoom();
   }
}
