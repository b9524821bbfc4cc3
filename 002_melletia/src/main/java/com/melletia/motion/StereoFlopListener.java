package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereoFlopListener implements ActionListener {
    final EditorFrame frame;

    StereoFlopListener(EditorFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent evt) {
        frame.controller.getScene().getSettings().setStereoModeFlop(frame.flopCheckBox.isSelected());
        EventBus.post(new DepthUpdateTask(frame));
    }
}
