/*
 * Sets the wait cursor on the settings component, then shows its progress dialog.
 */
package com.melletia.motion;

import java.awt.Cursor;

class WaitCursorTask implements Runnable {
    final Settings2 owner;

    WaitCursorTask(Settings2 owner) {
        this.owner = owner;
    }

    public void run() {
        owner.setCursor(Cursor
                .getPredefinedCursor(Cursor.WAIT_CURSOR));

        owner.progress.getDialog().setVisible(true);
    }
}
