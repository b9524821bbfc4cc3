/*
 * Action that lets the user pick an image and shows it as the preview pane's line-up overlay. It
 * opens a SceneFileChooser filtered by ImageFileFilter, loads the chosen file into an ImageFrame,
 * then hands it to OpenLayerTask on the event queue, which swaps the overlay and refits the view.
 * Load failures show an error dialog.
 */
package com.melletia.motion.action;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.ImageFrame;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.preview2.SceneFileChooser;

import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * The "open an image file to display as the line-up layer" action.
 */
public final class MovieHelper extends AppAction
{
   /**
    * Constructs a new action object.
    */
   public MovieHelper( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Load Line-Up Image..." );
   }

   public final void actionPerformed(ActionEvent event)
   {
      Take take = app.getSceneSession();
      // Does nothing without a take, matching the disabled state AppAction reports.
      if( take == null )
         return;

      // The chooser starts in the directory held in the app settings.
      SceneFileChooser chooser = new SceneFileChooser(
         app,
         app.getSettings().getCurrentDirectory()
      );
      chooser.setDialogTitle( "Open Line-Up Image" );
      chooser.setApproveButtonText( "Open Line-Up Image" );
      chooser.enablePreview( true );
      chooser.setFileFilter( new ImageFileFilter() );
      // With the all-files option off, only the image filter's matches and folders are listed.
      chooser.setAcceptAllFileFilterUsed( false );

      int result = chooser.showOpenDialog( null );
      // Cancel or a closed dialog returns here without touching the overlay.
      if( result != JFileChooser.APPROVE_OPTION )
         return;

      try
      {
         File imageFile = chooser.getSelectedFile();
         ImageFrame layer = null;
         // If the selection is not a regular file, layer stays null and the task clears the
         // overlay.
         if( imageFile.isFile() )
         {
            BufferedImage image = ImageUtil.loadQuickTimeImage( imageFile );
            layer = new ImageFrame( imageFile, image );
         }

         // The swap and refit are queued on the Swing event thread and run after this method
         // returns, passing the original event for FitWidthAction2.
         Runnable openTask = new OpenLayerTask( this, layer, event );
         SwingUtilities.invokeLater( openTask );
      }
      catch( Exception ex )
      {
         // A failed load is printed and reported to the user; the current overlay stays.
         ex.printStackTrace();
         ErrorDialogs.showMessage(
            app.getAnimationWindow(),
            "Open Line-Up Layer",
            "Could not load the line-up layer.",
            null
         );
         return;
      }
   }
}
