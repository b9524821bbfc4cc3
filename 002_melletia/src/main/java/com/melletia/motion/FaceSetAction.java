package com.melletia.motion;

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
        TimelineExtensions ext = panel.getProject().getExtensions();
        ext.getDialogTrackArray(track.getIndex()).setFaceSet(faceSet);
        panel.editor.facePreview.setFaceSet(faceSet);
        panel.getProject().fireChanged();

        panel.editor.repaint();
    }
}
