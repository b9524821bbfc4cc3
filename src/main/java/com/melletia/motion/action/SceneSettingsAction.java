/*
 * Menu action that builds a SceneImporter for the app and runs its scene import, with no stale
 * check or enabled rule.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.importer.SceneImporter;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Opens the scene settings importer.
 */
public final class SceneSettingsAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public SceneSettingsAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Scene Settings..." );
   }

   public final void actionPerformed( ActionEvent e )
   {
      // A new importer is created on each run.
      SceneImporter importer = new SceneImporter( app );
      importer.importScene();
   }
}
