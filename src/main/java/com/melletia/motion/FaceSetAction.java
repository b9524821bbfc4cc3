/*
 * Action listener that assigns its fixed face set name to the scene's dialog track at the given
 * track's index. It then repaints the display and the panel and marks the scene model modified.
 */
package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FaceSetAction implements ActionListener {
    TimelineTrack track;
    final Settings panel;
    String faceSet;
    
    
    public FaceSetAction(Settings p, TimelineTrack a, String b) {
        panel = p;
        track = a;
        faceSet = b;
    }

    public void actionPerformed(ActionEvent e) {
        SceneDocument.Scene ext = panel.getSceneModel().getScene();
        ext.getDialogTrackArray(track.getIndex()).setFaceSet(faceSet);
        panel.display.repaint();
        panel.getSceneModel().markModified();

        panel.repaint();
    }
}
