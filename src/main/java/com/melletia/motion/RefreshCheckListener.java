/*
 * When the owner's checkbox is selected, writes the value control's current value back to it
 * through setValue; otherwise it does nothing.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshCheckListener implements ActionListener {
    final Refreshable owner;

    RefreshCheckListener(final Refreshable owner) {
        this.owner = owner;
    }

    public void actionPerformed(final ActionEvent event) {
        if (owner.enabledCheckBox.isSelected()) {
            owner.valueControl.setValue(owner.valueControl.getValue());
        }
    }
}
