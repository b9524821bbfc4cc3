/*
 * While the repeat button is held, each change event adjusts the owner by minus step. release runs
 * when the button is not pressed, and also right after the adjustment when GlobalFlags.mode is
 * nonzero.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class RepeatStepListener implements ChangeListener {
	final DocumentModel owner;
	final int step;

	RepeatStepListener(DocumentModel owner, int step) {
		this.owner = owner;
		this.step = step;
	}

	public void stateChanged(ChangeEvent e) {
		if (owner.repeatButton.getModel().isPressed()) {
			owner.adjust(-step);
			if (GlobalFlags.mode == 0)
				return;
		}
		owner.release();
	}
}
