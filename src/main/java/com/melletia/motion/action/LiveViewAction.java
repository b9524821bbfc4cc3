package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.AppPreferences;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;

import java.awt.event.ActionEvent;

/**
 * Moves the preview to the take's current frame, optionally toggling the
 * secondary player.
 */
public final class LiveViewAction extends DragonAction
{
   /**
    * Constructs a new action object.
    *
    * @param app  top-level application window
    */
   public LiveViewAction( StopMotionApp app )
   {
      super( app );
   }

   public final void actionPerformed( ActionEvent e )
   {
      if( isStale( e ) )
         return;

      AnimationWindow window = app.getAnimationWindow();
      PreviewPane preview = window.getViewPanel();
      Take take = app.getSceneSession();

      // Toggle the secondary player only when the preview is already at the
      // take's frame and the preference asks for it.

      int nextFrame = preview.getFrameIndex();
      // Checked before the move, so only a repeat press while already on the take's start frame
      // can toggle the secondary player.
      if( nextFrame == take.getStartFrame() )
      {
         AppPreferences settings = app.getSettings();
         if( settings.isMoveDataAutoHide() )
         {
            preview.getSecondaryPlayer().setShown(
               !preview.getSecondaryPlayer().isShowing() );
         }
      }
      // Needs a non-null take. The range end is updated after the frame index is set.
      preview.setFrameIndex( take.getStartFrame() );
      preview.updateRangeEnd();
   }

}
