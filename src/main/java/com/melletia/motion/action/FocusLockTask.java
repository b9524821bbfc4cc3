/*
 * Runnable for FocusLockAction that toggles a camera's focus lock and reports the outcome in the
 * preview pane. It reads the window and capture device through the action's app. It acts only on a
 * CanonCameraCapture that reports itself lockable; in every other case it shows a message and
 * changes nothing.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.camera.CanonCameraCapture;
import com.melletia.motion.camera.CaptureSource;

/**
 * Toggles the camera's focus lock and reports the result.
 */
final class FocusLockTask implements Runnable
{
   /** The enclosing action object. */
   private FocusLockAction action;

   /**
    * Constructs a new task object.
    *
    * @param action  the enclosing action object.
    */
   FocusLockTask( FocusLockAction action )
   {
      this.action = action;
   }

   public final void run()
   {
      AnimationWindow window = action.app.getAnimationWindow();
      // Without an animation window there is no pane for messages, so the task does nothing.
      if( window == null )
         return;

      CaptureSource device = action.app.getCaptureDevice();
      if( device == null )
      {
         PreviewPane previewPane = window.getViewPanel();
         previewPane.showMessage(
            "Cannot toggle focus since no camera is selected.",
            2000L
         );
         return;
      }

      if( device instanceof CanonCameraCapture )
      {
         CanonCameraCapture canon = (CanonCameraCapture)device;
         // A Canon device that is not lockable falls through to the generic message below.
         if( canon.isFocusLockable() )
         {
            PreviewPane preview = window.getViewPanel();
            // The text reflects the state before the toggle: a locked camera shows "Unlock Focus".
            preview.showMessage(
               canon.isFocusLocked() ?
               "Unlock Focus" :
               "Lock Focus", 1000L
            );
            // Paints the pane at once, so the message is drawn before setFocusLock runs on this
            // same thread.
            preview.paintImmediately(
               0, 0,
               preview.getWidth(), preview.getHeight()
            );
            canon.setFocusLock( !canon.isFocusLocked() );
            return;
         }
      }

      // Reached when the device is not a CanonCameraCapture, or is one without focus lock.
      PreviewPane previewPane = window.getViewPanel();
      previewPane.showMessage(
         "Capture source does not provide focus lock.",
         2000L
      );
   }
}
