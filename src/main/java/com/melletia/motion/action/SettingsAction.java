/*
 * Menu action that builds a PreferencesDialog for the app and current take. Through AppAction it
 * is disabled while no take is loaded.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.dialog.PreferencesDialog;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Show the settings menu.
 */
public final class SettingsAction extends AppAction
{
   /**
    * Constructs a new action object.
    */
   public SettingsAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Settings..." );
   }

   public final void actionPerformed( ActionEvent event )
   {
      PreferencesDialog dialog = new PreferencesDialog(
         app,
         app.getSceneSession()
      );
      // Nothing here calls setVisible; the dialog is disposed as soon as its constructor returns.
      dialog.dispose();
   }

}
