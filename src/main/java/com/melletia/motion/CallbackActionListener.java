/*
 * Turns each action event into a refresh call on the target control panel, ignoring the event's
 * details.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CallbackActionListener implements ActionListener {

    final ControlPanel2 target;

    CallbackActionListener(ControlPanel2 target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent ae) {
        target.refresh();
    }
}
