package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WindowToggleListener implements ActionListener {
    final ToolbarOwner owner;

    WindowToggleListener(ToolbarOwner owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.host.window.setVisible(!owner.host.window.isVisible());
        if(owner.host.window.isVisible()) {
            owner.host.window.toFront();
        }
    }
}
