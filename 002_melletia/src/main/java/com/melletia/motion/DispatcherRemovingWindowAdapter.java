package com.melletia.motion;

import java.awt.KeyboardFocusManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DispatcherRemovingWindowAdapter extends WindowAdapter {
    final ShortcutDispatcher dispatcher;

    DispatcherRemovingWindowAdapter(ShortcutDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void windowClosed(WindowEvent windowevent) {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(dispatcher);
    }
}
