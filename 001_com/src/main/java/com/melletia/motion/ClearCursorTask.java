package com.melletia.motion;

import java.awt.Cursor;

class ClearCursorTask implements Runnable {
    final BusyIndicator owner;

    ClearCursorTask(BusyIndicator owner) {
        this.owner = owner;
    }

    public void run() {
        owner.view.window.applyCursor((Cursor) null);
    }
}
