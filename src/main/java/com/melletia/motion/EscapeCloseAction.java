package com.melletia.motion;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTextField;

/**
 * Action that deactivates the controller unless a text field has keyboard
 * focus.
 */
class EscapeCloseAction extends AbstractAction {

    final ActionController owner;

    /**
     * Creates a new instance.
     */
    EscapeCloseAction(ActionController owner) {
        super();
        this.owner = owner;
    }

    /**
     * Deactivates the controller unless a text field owns the focus.
     */
    public void actionPerformed(ActionEvent e) {
        Object obj = KeyboardFocusManager.getCurrentKeyboardFocusManager()
            .getFocusOwner();
        if (obj instanceof JTextField) {
            return;
        } else {
            owner.setActive(false);
        }
    }

}
