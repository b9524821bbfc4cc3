/*
 * Menu action that sets the current scene's frame rate to a fixed value and announces the change
 * on the event bus. Its name is that rate as text, stored under a key that is unmasked once in the
 * static initializer.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.FpsChangedEvent;
import java.awt.event.ActionEvent;

public class FpsAction extends GuardedAction {

	public FpsAction(StopMotionApp c, double fps) {
		super(c);
		// The name is the rate as text, so a rate of 12.5 appears as "12.5".
		putValue(actionName, String.valueOf(fps));
		this.fps = fps;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			// Events that isStale rejects are ignored before anything changes.
			if (isStale(e))
				return;
		} catch (Exception ar) {
			throw ar;
		}
		try {
			Take fh = app.getSceneSession();
			fh.getScene().setFps(fps);
			// Posted after setFps so listeners read the new rate.
			EventBus.post(new FpsChangedEvent(this));
		} catch (Exception ar) {
		}
	}

	public double getFps() {
		return fps;
	}

	double fps;
	private static final String actionName;

	static {
		actionName = unmask(""); //$NON-NLS-1$
	}

	/**
	 * Reverses the XOR masking of a stored string.
	 */
	private static String unmask(String text) {
		char[] chars = text.toCharArray();
		// Each character is XORed with one of five keys chosen by its position modulo 5, so
		// position 7 uses the remainder-2 key, and applying the method twice restores the input.
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 59;
				break;
			case 1:
				key = 93;
				break;
			case 2:
				key = 33;
				break;
			case 3:
				key = 81;
				break;
			default:
				key = 6;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
