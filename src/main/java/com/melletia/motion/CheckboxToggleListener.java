/*
 * Copies the checkbox's selected state into the owning Flags object on every action event, so the
 * flag follows each click of that checkbox.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckboxToggleListener implements ActionListener {

    final CheckboxView view;
    final Flags owner;

    CheckboxToggleListener(CheckboxView view, Flags owner) {
        super();
        this.view = view;
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        boolean selected = view.checkbox.isSelected();
        owner.setFlag(selected);
    }
}
