package com.melletia.motion;

/**
 * Runs on the Swing thread once KeyStrokeBindingAction has stored the new binding: the table of
 * shortcuts shows it.
 */
class ShortcutRefreshTask implements Runnable {

	final KeyStrokeBindingAction task;

	ShortcutRefreshTask(KeyStrokeBindingAction task) {
		this.task = task;
	}

	public void run() {
		// Repaints the whole table, not just the edited row.
		task.owner.row.table.repaint();
	}
}
