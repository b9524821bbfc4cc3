/*
 * Forwards a click to the editor field's action, then commits the field.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonClickHandler implements ActionListener {
    final EditorField target;

    ButtonClickHandler(EditorField target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent event) {
        target.action.actionPerformed(event);
        // The commit runs after the action, so it sees whatever the action changed.
        target.commit();
    }
}
