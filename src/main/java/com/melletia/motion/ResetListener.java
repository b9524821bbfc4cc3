/*
 * On each action, resets the owner's resetTarget; the event itself is not read.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener implements ActionListener {
    final ButtonPainter owner;

    ResetListener(ButtonPainter owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.resetTarget.reset();
    }
}
