/*
 * Menu action, on the platform menu shortcut plus O, that closes the current scene before opening
 * one from disk.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * The "open a scene on disk" action.
 */
public final class OpenSceneAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public OpenSceneAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Open Scene..." );
      // Uses the platform's menu modifier, Command on macOS and Control elsewhere.
      putValue( Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
         KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
   }

   public final void actionPerformed( ActionEvent event )
   {
      // Closing comes first, so openScene always starts with no scene loaded.
      app.closeScene();
      app.openScene();
   }
}
