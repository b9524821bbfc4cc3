/*
 * Moves the preview back one frame increment from the take's start frame, never before the scene's
 * start frame. Events older than the stale threshold are ignored.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;

import java.awt.event.ActionEvent;

/**
 * Moves to the previous frame in the sequence.
 */
public final class GoToFirstFrameAction extends AppAction
{
   /**
    * Constructs a new action object.
    */
   public GoToFirstFrameAction( StopMotionApp app )
   {
      super( app );
   }

   public final void actionPerformed( ActionEvent e )
   {
      if( isStale( e ) )
         return;

      Take take = app.getSceneSession();
      if( take != null )
      {
         AnimationWindow window = app.getAnimationWindow();
         PreviewPane preview = window.getViewPanel();
         // Example: scene start 0, take start 10, increment 4 gives 6; with take start 2 the
         // result is max(0, -2) = 0.
         int startFrame = Math.max(
            take.getScene().getStartFrame(),
            take.getStartFrame() - take.getClampedFrameIncrement()
         );
         preview.setFrameIndex( startFrame );
      }
   }
}
