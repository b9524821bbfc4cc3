/*
 * Keeps the option panel's text field enabled only while its check box is selected, and requests
 * focus for that field on every toggle.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxListener implements ActionListener {

    final OptionPanel panel;

    CheckBoxListener(OptionPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        panel.optionField.setEnabled(panel.optionCheckBox.isSelected());
        panel.optionField.requestFocus();
    }
}
