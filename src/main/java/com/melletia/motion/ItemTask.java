package com.melletia.motion;

import com.melletia.motion.camera.CameraManager;

import java.util.TimerTask;

/**
 * Hands the item of an ItemAction to the camera manager as the still source, as 003's
 * action.StopTask does for the program's own item action.
 */
class ItemTask extends TimerTask {

	final ItemAction action;
	final CameraManager manager;

	ItemTask(ItemAction action, CameraManager manager) {
		this.action = action;
		this.manager = manager;
	}

	public void run() {
		// action.item is read at run time, so a change after scheduling is seen.
		manager.setStillSource(action.item);
	}
}
