/*
 * Flips the keypad window's visibility on each action.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WindowToggleListener2 implements ActionListener {
    final MenuBarFactory owner;

    WindowToggleListener2(MenuBarFactory owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.app.keypadWindow.setVisible(!owner.app.keypadWindow.isVisible());

        // Visibility is read again after the flip, so toFront runs only when the window has just
        // been shown.
        if (owner.app.keypadWindow.isVisible())
            owner.app.keypadWindow.toFront();
    }
}
