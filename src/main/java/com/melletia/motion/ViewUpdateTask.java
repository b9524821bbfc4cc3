package com.melletia.motion;

/**
 * Runs on the queue of the chosen view's session (ViewActionListener): the menu takes the view as
 * its chosen one.
 */
class ViewUpdateTask implements Runnable {

	final ViewActionListener owner;

	ViewUpdateTask(ViewActionListener owner) {
		this.owner = owner;
	}

	public void run() {
		// selected is volatile, so other threads see this write made on the session queue.
		owner.owner.selected = owner.view;
	}
}
