/*
 * Action that asks a PreviewStills playback source to schedule a capture. It does nothing when the
 * playback source is any other type or when no capture device is selected.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.camera.CaptureSource;
import com.melletia.motion.camera.LiveViewSource;
import com.melletia.motion.camera.PreviewStills;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Shoot a preview image
 */
public final class ShootPreviewAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public ShootPreviewAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Shoot Preview Image" );
   }

   public final void actionPerformed( ActionEvent e )
   {
      LiveViewSource source = app.getPlaybackSession();
      // instanceof is false for null, so a missing source also returns here.
      if( !( source instanceof PreviewStills ) )
         return;

      CaptureSource camera = app.getCaptureDevice();
      // A capture needs a camera even when the source is PreviewStills.
      if( camera == null )
         return;

      PreviewStills previewStills = (PreviewStills)source;
      // The capture is only scheduled, not taken, before this returns.
      previewStills.scheduleCapture();
   }
}
