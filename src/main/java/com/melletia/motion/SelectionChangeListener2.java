/*
 * Copies the selector's value into the target state's mode on every change the selector reports.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SelectionChangeListener2 implements ChangeListener {
	final ModeSelector owner;
	SelectionChangeListener2(ModeSelector owner) {
		this.owner = owner;
	}

	public void stateChanged(ChangeEvent ce) {
		owner.target.getState().setMode(owner.selector.getValue());
	}
}
