/*
 * Calls the target field's apply method on every action event it receives and ignores the event
 * itself.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonClickListener implements ActionListener {

    final EditorField target;

    ButtonClickListener(EditorField target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        target.apply();
    }
}
