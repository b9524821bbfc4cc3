package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyOptionAction implements ActionListener {
    final VideoPreviewPanel target;
    final ControlPanel dialog;
    
    ApplyOptionAction(ControlPanel t, VideoPreviewPanel p) {
        dialog = t;
        target = p;
    }
    
    public void actionPerformed(ActionEvent ae) {
        target.setMaskPushInEnabled2(dialog.optionBox.isSelected());
        dialog.update();
    }
}
