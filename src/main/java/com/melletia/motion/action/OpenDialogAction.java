package com.melletia.motion.action;

import com.melletia.motion.MainFrame;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.dialog.SceneSetupDialog;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Shows a setup dialog, or the audio dialog.
 */
public final class OpenDialogAction extends AppAction
{
   /**
    * Dialog name, or "AUDIO" if this is an audio dialog.
    */
   private String dialogName;

   /**
    * Constructs a new action object.
    * 
    * @param app           dragon app object
    * @param name          action name
    * @param dialogName    internal dialog name
    */
   public OpenDialogAction(
      StopMotionApp app,
      String name,
      String dialogName
   )
   {
      super( app );
      putValue( Action.NAME, name );
      this.dialogName = dialogName;
   }

   public final void actionPerformed(ActionEvent e)
   {
      if ( isStale( e ) )
         return;

      try
      {
         // "AUDIO" is matched exactly, and dialogName must not be null.
         if ( dialogName.equals( "AUDIO" ) )
         {
            // The audio dialog is shared, so it is shown and raised rather than disposed.
            app.getAudioDialog().setVisible( true );
            app.getAudioDialog().toFront();
         }
         else
         {
            MainFrame owner = app.getSceneWindow();
            SceneSetupDialog setupDialog = new SceneSetupDialog(
               owner, dialogName
            );
            // Populated before it is centered and shown.
            setupDialog.refresh();

            StopMotionApp.centerWindow( setupDialog );

            setupDialog.setVisible( true );
            // A new setup dialog is built each time and disposed when setVisible returns.
            setupDialog.dispose();
         }
      }
      catch ( Exception ex )
      {
         ex.printStackTrace();
      }
   }

}
