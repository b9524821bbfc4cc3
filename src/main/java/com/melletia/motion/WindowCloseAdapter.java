package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Marks the owner as closed when its window is closing
 */
class WindowCloseAdapter extends WindowAdapter {
    final ProgressDialog owner;

    WindowCloseAdapter(final ProgressDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void windowClosing(final WindowEvent event) {
        this.owner.closed = true;
    }
}
