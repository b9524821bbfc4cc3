/*
 * Writes the start-frame field of the preferences dialog into the scene whenever the field reports
 * a property change, but only while the animation window is not playing and no shooting is under
 * way; otherwise it beeps. After the write it keeps the scene range and the current frame
 * consistent, then refreshes the document.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.PreferencesDialog;
import com.melletia.motion.scene.SceneDocument;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class StartFrameListener implements PropertyChangeListener {

    final PreferencesDialog owner;

    StartFrameListener(PreferencesDialog owner) {
        super();
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        Dragon.logger.severe(",nken{n~dok}" + evt);
        try {
            boolean playing = owner.project.getAnimationWindow() != null && owner.project.getAnimationWindow().isPlaying();
            boolean recording = owner.project.isShooting();
            if (!playing && !recording) {
                SceneDocument.Scene scene = owner.document.getScene();
                // Commits the typed text first so that getValue returns the newly entered number.
                owner.startFrameField.commitEdit();
                int currentValue = scene.getStartFrame();
                scene.setStartFrame(((Number) owner.startFrameField.getValue()).intValue());
                // If the start moved past the end, the end field is set 48 frames after the start:
                // a start of 100 with an end of 60 sets the end to 148.
                if (scene.getStartFrame() != currentValue && scene.getEndFrame() < scene.getStartFrame()) {
                    owner.endFrameField.setValue(new Integer(scene.getStartFrame() + 48));
                }
                // The current frame jumps to the start when it falls outside the new range.
                if (owner.document.getCurrentFrame() < scene.getStartFrame() || owner.document.getCurrentFrame() > scene.getEndFrame()) {
                    owner.project.gotoFrame(scene.getStartFrame());
                }
                owner.document.refresh();
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
        } catch (Exception e) {
        }
    }
}
