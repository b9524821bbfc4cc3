/*
 * Forwards each action event to the owning tool panel's control panel by calling its trigger
 * method.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTriggerListener implements ActionListener {

    final ToolPanel owner;

    ActionTriggerListener(ToolPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.controlPanel.trigger();
    }
}
