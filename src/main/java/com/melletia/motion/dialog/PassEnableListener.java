/*
 * Action listener that copies one checkbox's selected state into the enabled flag of one pass type
 * each time the checkbox fires.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.PassType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class PassEnableListener implements ActionListener {
    
    private PassType passType;
    private JCheckBox checkBox;
    
    PassEnableListener(ExposurePanel owner, PassType passType, JCheckBox c) {
        this.passType = passType;
        this.checkBox = c;
    }

    public final void actionPerformed(ActionEvent event) {
        // Reads the box after the click, so the pass matches the state shown.
        passType.setEnabled(checkBox.isSelected());
    }

}
