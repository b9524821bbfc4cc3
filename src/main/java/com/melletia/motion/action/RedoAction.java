/*
 * Menu action, on Shift plus the platform menu shortcut plus Z, that redoes the last undone edit
 * in the app's UndoManager and then refreshes the undo and redo state.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.undo.UndoManager;

/**
 * The redo action.
 */
public final class RedoAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public RedoAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Redo" );
      // Both modifiers are combined, so Shift plus the menu key plus Z triggers it.
      putValue( Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
         KeyEvent.VK_Z, InputEvent.SHIFT_DOWN_MASK | Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
   }

   public final void actionPerformed(ActionEvent event)
   {
      UndoManager um = app.getUndoManager();
      // UndoManager.redo throws CannotRedoException when nothing can be redone, so it is guarded.
      if( um.canRedo() )
         um.redo();
      // Refreshed even when nothing was redone, keeping menu state in step.
      app.getKeyboardHandler().refreshUndoRedoState();
   }
}
