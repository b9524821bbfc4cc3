package com.melletia.motion;

/**
 * The update WindowReshowTask hands to the session's queue while the window of a ButtonPanel is
 * hidden: the panel lays itself out and paints again, so it is up to date when the window shows.
 */
class ReshowUpdateTask implements Runnable {

	final WindowReshowTask owner;

	ReshowUpdateTask(WindowReshowTask owner) {
		this.owner = owner;
	}

	public void run() {
		// Two owners up from the reshow task is the ButtonPanel to update.
		ButtonPanel panel = owner.owner.owner;
		// Layout is marked for redoing before the repaint is asked for.
		panel.revalidate();
		panel.repaint();
	}
}
