/*
 * Menu action, on the platform menu shortcut plus P, that asks the scene window's scroll panel to
 * show its print dialog. It is disabled while no take is loaded.
 */
package com.melletia.motion.action;

import com.melletia.motion.MainFrame;
import com.melletia.motion.StopMotionApp;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Prints the scene window's scroll panel.
 */
public final class PrintAction extends AppAction
{
   /**
    * Constructs a new action object.
    */
   public PrintAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Print..." );
      // The modifier is the platform's menu key, Command on macOS and Control elsewhere.
      putValue( Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
         KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
   }

   public final void actionPerformed( ActionEvent e )
   {
      MainFrame window = app.getSceneWindow();
      // With no scene window the action silently does nothing.
      if( window != null )
         window.getScrollPanel().showPrintDialog();
   }

}
