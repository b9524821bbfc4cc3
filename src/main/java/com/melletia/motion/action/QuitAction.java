/*
 * Menu action, on the platform menu shortcut plus Q, that quits by running an ExitTask.
 */
package com.melletia.motion.action;

import com.melletia.motion.ExitTask;
import com.melletia.motion.StopMotionApp;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Quits the application.
 */
public final class QuitAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public QuitAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Quit" );
      // Uses the platform's menu modifier, Command on macOS and Control elsewhere.
      putValue( Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
         KeyEvent.VK_Q, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
   }

   public final void actionPerformed(ActionEvent event)
   {
      // run is called directly, so the exit sequence executes on the calling thread, not a new
      // one.
      new ExitTask(app).run();
   }
}
