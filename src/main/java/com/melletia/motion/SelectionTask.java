package com.melletia.motion;

import javax.swing.SwingUtilities;

/**
 * Brings the drawing tool bar of an UpdateListener2 up to date after the selection changed, on
 * the event thread (UpdateTask2).
 */
class SelectionTask extends Task {

	final UpdateListener2 owner;

	SelectionTask(UpdateListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void execute() {
		// Defers the update to the Swing event thread instead of running it here.
		SwingUtilities.invokeLater(new UpdateTask2(this));
	}
}
