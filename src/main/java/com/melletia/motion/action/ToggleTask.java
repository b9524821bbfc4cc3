package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.PreviewPane;

import java.util.TimerTask;

/**
 * Applies the pending frame and alternates the speed mode.
 */
final class ToggleTask extends TimerTask
{
   /** The enclosing action object. */
   private TimelapseAction action;

   /**
    * Constructs a new task object.
    *
    * @param action  the enclosing action object.
    */
   ToggleTask( TimelapseAction action )
   {
      this.action = action;
   }

   /**
    * Runs on the Timer's thread. Any exception ends the run silently, and with no window nothing
    * changes.
    */
   public final void run()
   {
      try
      {
         AnimationWindow window = action.app.getAnimationWindow();
         if( window == null )
            return;

         PreviewPane preview = window.getViewPanel();
         preview.setFrameIndex( action.frame );

         // Applies the current delay first, then flips it so the next run uses the other speed.
         action.app.getAnimationWindow().setSpeedMode( action.delay );
         if( action.delay == AnimationWindow.SPEED_FAST )
            action.delay = AnimationWindow.SPEED_SLOW;
         else
            action.delay = AnimationWindow.SPEED_FAST;
         // Clears the action's reference to this task once it has run.
         action.timerTask = null;
      }
      catch( Exception ex )
      {
      }
   }
}
