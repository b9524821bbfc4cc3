package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WindowToggleListener2 implements ActionListener {
    final MenuController owner;

    WindowToggleListener2(MenuController owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.app.toolWindow.setVisible(!owner.app.toolWindow.isVisible());

        if (owner.app.toolWindow.isVisible())
            owner.app.toolWindow.toFront();
    }
}
