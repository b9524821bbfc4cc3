/*
 * Selects its index in the owner when the owner's button is pressed and refreshes the owner on
 * each state change, except that when GlobalFlags.mode is 0 a press only selects.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PressedStateListener implements ChangeListener {

	final EditorPanel owner;
	final int index;

	PressedStateListener(EditorPanel owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	public void stateChanged(ChangeEvent e) {
		if (owner.button.getModel().isPressed()) {
			owner.select(index);
			if (GlobalFlags.mode == 0) {
				return;
			}
		}
		owner.update();
	}

}
