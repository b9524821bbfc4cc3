/*
 * On a combo box action, schedules a ComboApplyTask through the dialog's project instead of
 * applying the choice inline. The task receives this listener, so its key, combo box, handler and
 * options map travel with it.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.PreferencesDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JComboBox;

class ComboBoxActionListener implements ActionListener {
    final String key;
    final JComboBox comboBox;
    final Take handler;
    final Map options;
    final PreferencesDialog owner;

    ComboBoxActionListener(PreferencesDialog owner, String key, JComboBox comboBox, Take handler, Map options) {
        this.owner = owner;
        this.key = key;
        this.comboBox = comboBox;
        this.handler = handler;
        this.options = options;
    }

    public void actionPerformed(ActionEvent e) {
        owner.project.runLater(new ComboApplyTask(this));
    }
}
