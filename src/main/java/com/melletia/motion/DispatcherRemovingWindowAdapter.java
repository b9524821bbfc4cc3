/*
 * When the window it listens to is closed, removes the given key event dispatcher from the current
 * keyboard focus manager, so the dispatcher stops receiving key events once its window is gone.
 */
package com.melletia.motion;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DispatcherRemovingWindowAdapter extends WindowAdapter {
    final KeyEventDispatcher dispatcher;

    DispatcherRemovingWindowAdapter(KeyEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void windowClosed(WindowEvent windowevent) {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(dispatcher);
    }
}
