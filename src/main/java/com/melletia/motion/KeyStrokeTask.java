/*
 * Stores a captured key stroke as the shortcut for the key being edited by the parent dialog
 * runner, then queues a follow-up task on the Swing event thread.
 */
package com.melletia.motion;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

class KeyStrokeTask extends Task {
    final KeyStroke keyStroke;
    final ShortcutDialogRunner parent;

    KeyStrokeTask(ShortcutDialogRunner parent, KeyStroke keyStroke) {
        super();
        this.parent = parent;
        this.keyStroke = keyStroke;
    }

    @Override
    public void execute() {
        // A null key stroke is passed to the repository as null rather than as text, so assigning
        // no key is possible.
        parent.lookup.owner.repository.assign(
                parent.lookup.key,
                keyStroke == null ? null : keyStroke.toString());
        // The follow-up runs later on the event dispatch thread, so it sees the repository after
        // the assignment above.
        SwingUtilities.invokeLater(new UpdateTask4(this));
    }
}
