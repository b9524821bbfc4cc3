/*
 * Toggles the play section window's visibility on each action, and brings it to the front only
 * when it has just been shown.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WindowToggleListener implements ActionListener {
    final MenuBarFactory owner;

    WindowToggleListener(MenuBarFactory owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.app.playSection.setVisible(!owner.app.playSection.isVisible());
        if(owner.app.playSection.isVisible()) {
            owner.app.playSection.toFront();
        }
    }
}
