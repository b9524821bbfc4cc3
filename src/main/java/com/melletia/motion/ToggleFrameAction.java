package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A menu action that flips the keypad window's visibility and, if that leaves it visible, brings
 * it to the front.
 */
final class ToggleFrameAction implements ActionListener {
    
    private MenuBarFactory host;
    
    ToggleFrameAction(MenuBarFactory host) {
        this.host = host;
    }
    
    public final void actionPerformed(ActionEvent evt) {
        host.app.keypadWindow.setVisible(!host.app.keypadWindow.isVisible());
        if (host.app.keypadWindow.isVisible()) {
            host.app.keypadWindow.toFront();
        }
    }
}
