package com.melletia.motion.action;

import com.melletia.motion.camera.CameraInfo;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Runs a StopTask for the chosen item.
 */
public final class ItemAction extends DragonAction {

    /** CameraInfo item to choose */
    CameraInfo item;

    public ItemAction(com.melletia.motion.StopMotionApp app, CameraInfo item) {
        super(app);

        this.item = item;
        putValue(Action.NAME, item.getName());
    }

    public final void actionPerformed(ActionEvent e) {
        app.runLater(new StopTask(this));
    }
}
