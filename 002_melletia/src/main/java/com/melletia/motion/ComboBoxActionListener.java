package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JComboBox;

class ComboBoxActionListener implements ActionListener {
    final String key;
    final JComboBox comboBox;
    final SceneModel handler;
    final Map options;
    final DmxPanel owner;

    ComboBoxActionListener(DmxPanel owner, String key, JComboBox comboBox, SceneModel handler, Map options) {
        this.owner = owner;
        this.key = key;
        this.comboBox = comboBox;
        this.handler = handler;
        this.options = options;
    }

    public void actionPerformed(ActionEvent e) {
        owner.context.getController().submit(new ComboApplyTask(this));
    }
}
