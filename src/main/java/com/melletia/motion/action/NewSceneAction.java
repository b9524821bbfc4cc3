/*
 * Menu action, on the platform menu shortcut plus N, that closes the current scene and then starts
 * a new one.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * The "create a new scene from scratch" action.
 */
public final class NewSceneAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public NewSceneAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "New Scene..." );
      // The modifier is the platform's menu key, Command on macOS and Control elsewhere.
      putValue( Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
         KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
   }

   public final void actionPerformed(ActionEvent event)
   {
      // The old scene is closed before newScene runs, so the two never overlap.
      app.closeScene();
      app.newScene();
   }
}
