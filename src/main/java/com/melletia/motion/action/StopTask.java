package com.melletia.motion.action;

import com.melletia.motion.camera.CameraManager;

import java.util.TimerTask;

/**
 * Hands the action's item to the camera manager as the still source.
 */
final class StopTask extends TimerTask
{
   /** The enclosing action object. */
   private ItemAction action;

   /**
    * Constructs a new task object.
    *
    * @param action  the enclosing action object.
    */
   StopTask( ItemAction action )
   {
      this.action = action;
   }

   /**
    * Runs on the Timer's thread and reads action.item when it runs, not when it was scheduled.
    */
   public final void run()
   {
      CameraManager cameraManager = action.app.getPlaybackController();
      cameraManager.setStillSource( action.item );
   }
}
