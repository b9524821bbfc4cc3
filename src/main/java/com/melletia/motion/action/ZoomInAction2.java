/*
 * Action that zooms a Canon live view in by one step. It ignores stale events, and does nothing
 * while shooting, before the app is ready, or without an animation window. It is also disabled
 * while no take is loaded, and zooms only when the capture device is a zoomable
 * CanonCameraCapture.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.camera.CanonCameraCapture;
import com.melletia.motion.camera.CaptureSource;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Zooms into the live view image.
 */
public final class ZoomInAction2 extends AppAction
{
   /**
    * Constructs a new action object.
    */
   public ZoomInAction2( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Zoom In" );
   }

   /**
    * True only for a CanonCameraCapture that reports itself zoomable; null and other devices give
    * false.
    */
   public final boolean canZoom()
   {
      CaptureSource device = app.getCaptureDevice();
      if( device instanceof CanonCameraCapture )
      {
         CanonCameraCapture canon = (CanonCameraCapture)device;
         if( canon.isZoomable() )
            return true;
      }
      return false;
   }

   public final void actionPerformed( ActionEvent e )
   {
      if( isStale( e ) )
         return;

      // No zoom while a frame is being shot or before the app reports ready.
      if( app.isShooting() || !app.isReady() )
         return;

      AnimationWindow window = app.getAnimationWindow();
      if( window == null )
         return;

      CaptureSource device = app.getCaptureDevice();
      // Repeats the canZoom test inline, so other devices are ignored.
      if( device instanceof CanonCameraCapture )
      {
         CanonCameraCapture canon = (CanonCameraCapture)device;
         if( canon.isZoomable() )
            canon.zoomIn();
      }
   }
}
