package com.melletia.motion.action;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;

import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.swing.Action;
import javax.swing.JFileChooser;

/**
 * File > Import > Images: stores the chosen image files, in name order, as the frames of the
 * current pass from the current frame on, as if they had been shot.
 */
public final class ImportImagesAction extends AppAction
{
   public ImportImagesAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Images..." );
   }

   public final void actionPerformed( ActionEvent e )
   {
      if( isStale( e ) )
         return;
      Take take = app.getSceneSession();
      if( take == null )
         return;

      JFileChooser chooser = new JFileChooser( app.getSettings().getCurrentDirectory() );
      chooser.setDialogTitle( "Import Images" );
      chooser.setMultiSelectionEnabled( true );
      chooser.setFileFilter( new ImageFileFilter() );
      chooser.setAcceptAllFileFilterUsed( false );
      if( chooser.showOpenDialog( app.getAnimationWindow() ) != JFileChooser.APPROVE_OPTION )
         return;
      File[] files = chooser.getSelectedFiles();
      if( files == null || files.length == 0 )
         return;
      // The first file's folder becomes the next starting directory, taken before sorting.
      app.getSettings().setCurrentDirectory( files[0].getParentFile() );
      // Sorted by path, so frames follow file names rather than selection order.
      Arrays.sort( files );

      // Example: current frame 10 and step 2 store three files at 10, 12 and 14, ending at 16.
      int frame = take.getCurrentFrame();
      int pass = take.getCurrentPass();
      int step = take.getClampedFrameIncrement();
      try
      {
         for( int i = 0; i < files.length; i++ )
         {
            // Skipped entries use no frame number.
            if( !files[i].isFile() )
               continue;
            BufferedImage image = ImageUtil.loadQuickTimeImage( files[i] );
            if( image == null )
               continue;
            // as a shot does, the frame's earlier files go to the backup folder first
            app.archiveFrame( frame, pass );
            app.getAnimationWindow().saveFrameImage( take.getFeedFolder(), image, frame, pass );
            frame += step;
         }
         // the scene's end frame grows to cover the new frames, as after a shot
         if( frame > take.getScene().getEndFrame() )
         {
            // Example: ending at 16 with an end frame of 12 sets the end to 22.
            take.getScene().setEndFrame( frame + 6 );
            take.save();
         }
      }
      catch( Exception ex )
      {
         ErrorDialogs.showError( app.getAnimationWindow(), ex, "Import Images",
            "Could not import the images." );
      }
      // Runs after an error as well, going to the frame after the last one stored.
      app.gotoFrame( frame );
   }
}
