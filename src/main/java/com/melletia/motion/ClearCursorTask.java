/*
 * Passes a null cursor to the application's setAllCursors; the cast fixes which overload null
 * binds to.
 */
package com.melletia.motion;

import java.awt.Cursor;

class ClearCursorTask implements Runnable {
    final StopMotionApp owner;

    ClearCursorTask(StopMotionApp owner) {
        this.owner = owner;
    }

    public void run() {
        owner.setAllCursors((Cursor) null);
    }
}
