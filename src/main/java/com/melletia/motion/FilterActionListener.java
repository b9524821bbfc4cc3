/*
 * On each action event, copies the current selected state of the source's checkbox into the
 * target's flag.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterActionListener implements ActionListener {
    final ActionHost3 source;
    final Flags target;

    FilterActionListener(ActionHost3 source, Flags target) {
        this.source = source;
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        // The checkbox is read at event time, so the flag takes its state as it stands after the
        // click.
        target.setFlag(source.checkBox.isSelected());
    }
}
