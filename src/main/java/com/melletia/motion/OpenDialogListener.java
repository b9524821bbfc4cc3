/*
 * On every action, creates a new DMX settings dialog for the owning panel, parents it to the
 * panel's frame, centres it and then shows it.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenDialogListener implements ActionListener {

    final DmxPanel owner;

    OpenDialogListener(DmxPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        final DmxSettingsDialog dlg = new DmxSettingsDialog(owner.frame, owner);
        StopMotionApp.centerWindow(dlg);
        dlg.setVisible(true);
    }
}
