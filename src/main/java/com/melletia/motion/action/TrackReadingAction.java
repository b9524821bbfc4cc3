/*
 * Menu action that builds a TrackReadingImporter for the app and runs its import, with no stale
 * check or enabled rule.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.importer.TrackReadingImporter;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Opens the track reading importer.
 */
public final class TrackReadingAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public TrackReadingAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Track Reading..." );
   }

   public final void actionPerformed( ActionEvent e )
   {
      // A fresh importer is made on each run.
      TrackReadingImporter importer = new TrackReadingImporter( app );
      importer.importTrackReading();
   }
}
