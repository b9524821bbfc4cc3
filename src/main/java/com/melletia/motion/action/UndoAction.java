/*
 * Undo action on Z with the platform's menu-shortcut modifier.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.undo.UndoManager;

public final class UndoAction extends DragonAction
{
    public UndoAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Undo");
        putValue(AbstractAction.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(KeyEvent.VK_Z,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public final void actionPerformed(ActionEvent evt)
    {
        UndoManager undoManager = app.getUndoManager();
        // Undo only runs when canUndo is true, so an empty history is a no-op rather than a
        // CannotUndoException. The keyboard handler's undo and redo state is refreshed either way.
        if (undoManager.canUndo()) undoManager.undo();
        app.getKeyboardHandler().refreshUndoRedoState();
    }
}
