package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Marks a ProgressDialog as closed when the user closes its window.
 */
class WindowCloseHandler extends WindowAdapter {
    final ProgressDialog owner;
    final StopMotionApp app;

    WindowCloseHandler(ProgressDialog owner, StopMotionApp app) {
        super();
        this.owner = owner;
        this.app = app;
    }

    /**
     * Sets only the owner's closed flag; this handler does not hide or dispose the window.
     */
    @Override
    public void windowClosing(WindowEvent event) {
        owner.closed = true;
    }
}
