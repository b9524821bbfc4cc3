/*
 * Action that lowers the owner's range end value by one.
 */
package com.melletia.motion;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTextField;

class DecrementAction extends AbstractAction {

    final ActionController owner;

    DecrementAction(ActionController owner) {
        super();
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent ae) {
        KeyboardFocusManager mgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Skipped while a text field owns keyboard focus, leaving the value unchanged during text
        // entry.
        if (mgr.getFocusOwner() instanceof JTextField) return;
        int v = owner.rangeEnd.getValue();
        // Reads the value and writes back one less, so 10 becomes 9.
        owner.rangeEnd.setValue(v - 1);
    }
}
