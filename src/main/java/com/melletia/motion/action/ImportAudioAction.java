package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * File > Import > Audio: shows the audio editor and lets it open an audio file for the take.
 */
public final class ImportAudioAction extends AppAction
{
   public ImportAudioAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Audio..." );
   }

   public final void actionPerformed( ActionEvent e )
   {
      if( isStale( e ) )
         return;
      // The dialog is shown and brought to the front before its file chooser opens.
      app.getAudioDialog().setVisible( true );
      app.getAudioDialog().toFront();
      app.getAudioDialog().getAudioPanel().chooseOpenFile();
   }
}
