package com.melletia.motion;

/**
 * Runs a moment after the user closed a progress dialog: a dialog whose work is neither
 * done nor cancelled by then is shown again, any other one is disposed.
 */
class CloseCheckTask implements Runnable {

	final DelayedCloseListener owner;

	CloseCheckTask(DelayedCloseListener owner) {
		this.owner = owner;
	}

	public void run() {
		Callback dialog = owner.state;
		// Done means the bar reads exactly 100; work that ends below 100 without a cancel brings
		// the dialog back.
		if (dialog.progressBar.getValue() != 100 && !dialog.cancelled)
			dialog.setVisible(true);
		else
			dialog.dispose();
	}
}
