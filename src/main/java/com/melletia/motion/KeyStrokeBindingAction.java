/*
 * Stores a key stroke for the editor row's action in the table's bindings, then queues a shortcut
 * refresh on the Swing thread.
 */
package com.melletia.motion;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

class KeyStrokeBindingAction extends Task {
    final KeyStroke keyStroke;

    final ShortcutEditor owner;

    KeyStrokeBindingAction(ShortcutEditor owner, KeyStroke keyStroke) {
        this.owner = owner;
        this.keyStroke = keyStroke;
    }

    @Override
    public void execute() {
        // A null key stroke is stored as null; otherwise its toString form, such as "ctrl pressed
        // S", is stored.
        owner.row.table.bindings.assign(owner.row.action
                , keyStroke == null ? null : (keyStroke.toString()));
        SwingUtilities.invokeLater(new ShortcutRefreshTask(this));
    }
}
