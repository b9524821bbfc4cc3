package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A menu action that flips the scene window's visibility and, if that leaves it visible, brings it
 * to the front.
 */
final class ToggleTertiaryWindowAction implements ActionListener {
    
    private MenuBarFactory host;
    
    ToggleTertiaryWindowAction(final MenuBarFactory host) {
        this.host = host;
    }
    
    public final void actionPerformed (final ActionEvent evt) {
        host.app.getSceneWindow().setVisible(!host.app.getSceneWindow().isVisible());
        if (host.app.getSceneWindow().isVisible()) {
            host.app.getSceneWindow().toFront();
        }
    }
}
