/*
 * Calls reload on the owning tool panel's editor for every action event and ignores the event
 * itself.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadListener implements ActionListener {

    final ToolPanel owner;

    ReloadListener(ToolPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.editor.reload();
    }
}
