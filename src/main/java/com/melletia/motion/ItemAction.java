/*
 * Action labelled with a camera's name; triggering it hands a new ItemTask, built from this action
 * and the app's playback controller, to app.runLater.
 */
package com.melletia.motion;

import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CameraManager;

import java.awt.event.ActionEvent;

/**
 * Action named after an item; hands an ItemTask to the dispatcher.
 */

public class ItemAction extends ControlAction {

	public ItemAction(StopMotionApp c, CameraInfo r) {
		super(c);
		lastTime = 0L;
		item = r;
		putValue(propertyKey, r.getName());
	}

	public void actionPerformed(ActionEvent actionevent) {
		CameraManager d1 = app.getPlaybackController();
		app.runLater(new ItemTask(this, d1));
	}

	private static final String propertyKey;
	CameraInfo item;
	long lastTime;
	static {
		// The property key is built by XORing each character with one of five values picked by its
		// index mod 5, then interned.
		char ac[] = "".toCharArray();
		int i = ac.length;
		int j = 0;
		do {
			if(i <= j) {
				propertyKey = (new String(ac)).intern();
				break;
			}
			switch(j % 5) {
			case 0: // '\0'
				ac[j] ^= 0x72;
				break;

			case 1: // '\001'
				ac[j] ^= 0x1d;
				break;

			case 2: // '\002'
				ac[j] ^= 0x53;
				break;

			case 3: // '\003'
				ac[j] ^= 0x3b;
				break;

			default:
				ac[j] ^= 0x29;
				break;
			}
			j++;
		} while(true);
	}
}
