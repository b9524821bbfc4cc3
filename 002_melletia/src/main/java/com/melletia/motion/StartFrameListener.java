package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class StartFrameListener implements PropertyChangeListener {

    final DmxPanel owner;

    StartFrameListener(DmxPanel owner) {
        super();
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        Dragon.logger.severe(",nken{n~dok}" + evt);
        try {
            int playbackState = owner.app.getPlayback().getState(1);
            boolean recording = owner.app.getCapture().getStatus().isActive(1);
            if (playbackState <= 0 && !recording) {
                SceneDocument.Scene scene = owner.timeline.getScene2();
                owner.startField.commitEdit();
                int currentValue = scene.getStartFrame();
                scene.setStartFrame(((Number) owner.startField.getValue()).intValue());
                if (scene.getStartFrame() != currentValue && scene.getEndFrame() < scene.getStartFrame()) {
                    owner.endField.setValue(new Integer(scene.getStartFrame() + 48));
                }
                if (owner.timeline.getCurrentFrame() < scene.getStartFrame() || owner.timeline.getCurrentFrame() > scene.getEndFrame()) {
                    owner.app.setFrame(scene.getStartFrame());
                }
                owner.timeline.refresh();
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
        } catch (Exception e) {
        }
    }
}
