/*
 * Keeps the options field and its label enabled only while the enable checkbox on the owning panel
 * is selected.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnableToggleListener implements ActionListener {

    EnableToggleListener(DmxPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // The checkbox state is read each time, so the field and label always end up matching the
        // box, whatever they were before.
        owner.optionsField.setEnabled(owner.enableBox.isSelected());
        owner.optionsLabel.setEnabled(owner.enableBox.isSelected());
    }

    final DmxPanel owner;
}
