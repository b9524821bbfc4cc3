/*
 * Menu action, bound to the platform menu shortcut plus T, that opens the export dialog for the
 * current take. Because it extends AppAction it reports itself disabled while no take is loaded,
 * and actionPerformed rechecks the take before building the dialog.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.export.ExportDialog;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import java.awt.Toolkit;

/**
 * The "save the take as a QuickTime movie" action.
 */
public final class ExportQuickTimeAction extends AppAction
{
   /**
    * Constructs a new action object.
    */
   public ExportQuickTimeAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Export to QuickTime..." );
      // getMenuShortcutKeyMask gives the platform's menu modifier, Command on macOS and Control
      // elsewhere.
      putValue( Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
         KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
   }

   public final void actionPerformed(ActionEvent event)
   {
      try
      {
         Take take = app.getSceneSession();
         if( take != null )
         {
            ExportDialog dialog = new ExportDialog( app );
            StopMotionApp.centerDialog( dialog, true );
            dialog.setResizable( false );
            dialog.setVisible( true );
            // Disposed right after setVisible returns, so each use builds a fresh dialog.
            dialog.dispose();
         }
      }
      catch( Throwable t )
      {
         // Any failure while building or showing the dialog is printed and dropped, so the action
         // itself never throws.
         t.printStackTrace();
      }
   }
}
