/*
 * Rebuilds the track menu each time it is about to appear, so it reflects the scene's current
 * dialog tracks and axes. Items follow a fixed order: wave, then dialog, phonetic, mouth and eye
 * for each dialog track, then frame, exposure and one item per axis, and finally an add-track
 * item.
 */
package com.melletia.motion;

import com.melletia.motion.ControlPanel2.TrackCell;
import com.melletia.motion.scene.SceneDocument;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class SceneMenuPopupListener implements PopupMenuListener {
    final ControlPanel2 owner;

    SceneMenuPopupListener(ControlPanel2 panel) {
        owner = panel;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        // The flag is read once per popup, and when it is set both loops stop after index 0. Three
        // dialog tracks and two axes give 18 items normally and 9 with the flag set.
        boolean firstOnly = GlobalFlags.once;

        // Clearing first keeps items from earlier popups from piling up.
        owner.trackMenu.removeAll();
        SceneDocument.Scene scene = owner.take.getScene();

        TrackMenuItem item;

        item = new TrackMenuItem(owner, new TrackCell(owner, NoteType2.WAVE, 0, owner.waveOwner));
        owner.trackMenu.add(item);

        // With no dialog tracks this loop adds nothing, even when the flag is set.
        for(int idx=0 ; idx < scene.sizeOfDialogTrackArray() ; idx++) {

            item = new TrackMenuItem(owner, new TrackCell(owner, NoteType2.DIALOG, idx, owner.dialogOwner));
            owner.trackMenu.add(item);

            // Phonetic, mouth and eye items share the face owner.
            item = new TrackMenuItem(owner, new TrackCell(owner, NoteType2.PHONETIC, idx, owner.faceOwner));
            owner.trackMenu.add(item);

            item = new TrackMenuItem(owner, new TrackCell(owner, NoteType2.MOUTH, idx, owner.faceOwner));
            owner.trackMenu.add(item);

            item = new TrackMenuItem(owner, new TrackCell(owner, NoteType2.EYE, idx, owner.faceOwner));
            owner.trackMenu.add(item);

            if(firstOnly)
                break;
        }

        item = new TrackMenuItem(owner, new TrackCell(owner, NoteType2.FRAME, 0, owner.frameOwner));
        owner.trackMenu.add(item);

        item = new TrackMenuItem(owner, new TrackCell(owner, NoteType2.EXPOSURE, 0, owner.exposureOwner));
        owner.trackMenu.add(item);

        for(int idx=0 ; idx < scene.sizeOfAxisArray() ; idx++) {
            item = new TrackMenuItem(owner, new TrackCell(owner, NoteType2.AXIS, idx, owner.axisOwner));
            owner.trackMenu.add(item);
            if(firstOnly)
                break;
        }

        AddTrackMenuItem addItem = new AddTrackMenuItem(owner);
        owner.trackMenu.add(addItem);
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    }
}
