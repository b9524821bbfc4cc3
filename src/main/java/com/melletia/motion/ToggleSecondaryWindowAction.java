package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A menu action that flips the audio dialog's visibility and, if that leaves it visible, brings it
 * to the front.
 */
final class ToggleSecondaryWindowAction implements ActionListener {
    
    private MenuBarFactory host;
    
    ToggleSecondaryWindowAction(final MenuBarFactory host) {
        this.host = host;
    }
    
    public final void actionPerformed(final ActionEvent evt) {
        host.app.getAudioDialog().setVisible(!host.app.getAudioDialog().isVisible());
        if (host.app.getAudioDialog().isVisible()) {
            host.app.getAudioDialog().toFront();
        }
    }
}
