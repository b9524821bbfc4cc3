/*
 * Action listener that activates the editor field whenever an action fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TriggerListener implements ActionListener {
    final EditorField editor;

    TriggerListener(EditorField editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        this.editor.activate();
    }
}
