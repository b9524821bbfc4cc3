/*
 * Removes the multi-shot dialog's key event dispatcher from the current focus manager once its
 * window is closed, so it gets no more key events.
 */
package com.melletia.motion.dialog;

import java.awt.KeyboardFocusManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class KeyDispatcherRemover extends WindowAdapter
{
    private MultiShotDialog dispatcher;

    KeyDispatcherRemover(MultiShotDialog dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    public final void windowClosed(WindowEvent e)
    {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(dispatcher);
    }
}
