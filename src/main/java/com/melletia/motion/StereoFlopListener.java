/*
 * Copies the flop checkbox state into the take's scene stereo setting, then posts a
 * DepthUpdateTask for the panel on the event bus.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereoFlopListener implements ActionListener {
    final StereoPanel frame;

    StereoFlopListener(StereoPanel frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent evt) {
        frame.take.getScene().setStereoModeFlop(frame.flopCheckBox.isSelected());
        EventBus.post(new DepthUpdateTask(frame));
    }
}
