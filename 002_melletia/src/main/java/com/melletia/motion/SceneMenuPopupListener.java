package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class SceneMenuPopupListener implements PopupMenuListener {
    final ControlPanel2 owner;

    SceneMenuPopupListener(ControlPanel2 panel) {
        owner = panel;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        boolean firstOnly = ControlPanel2.firstOnly;

        owner.trackMenu.removeAll();
        SceneDocument.Scene scene = owner.sceneModel.getScene();

        TrackMenuItem item;

        item = new TrackMenuItem(owner, new TrackCell(owner, ColumnType.WAVE, 0, owner.waveOwner));
        owner.trackMenu.add(item);

        for(int idx=0 ; idx < scene.sizeOfDialogTrackArray() ; idx++) {

            item = new TrackMenuItem(owner, new TrackCell(owner, ColumnType.DIALOG, idx, owner.dialogOwner));
            owner.trackMenu.add(item);

            item = new TrackMenuItem(owner, new TrackCell(owner, ColumnType.PHONETIC, idx, owner.faceOwner));
            owner.trackMenu.add(item);

            item = new TrackMenuItem(owner, new TrackCell(owner, ColumnType.MOUTH, idx, owner.faceOwner));
            owner.trackMenu.add(item);

            item = new TrackMenuItem(owner, new TrackCell(owner, ColumnType.EYE, idx, owner.faceOwner));
            owner.trackMenu.add(item);

            if(firstOnly)
                break;
        }

        item = new TrackMenuItem(owner, new TrackCell(owner, ColumnType.FRAME, 0, owner.frameOwner));
        owner.trackMenu.add(item);

        item = new TrackMenuItem(owner, new TrackCell(owner, ColumnType.EXPOSURE, 0, owner.exposureOwner));
        owner.trackMenu.add(item);

        for(int idx=0 ; idx < scene.sizeOfAxisArray() ; idx++) {
            item = new TrackMenuItem(owner, new TrackCell(owner, ColumnType.AXIS, idx, owner.axisOwner));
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
