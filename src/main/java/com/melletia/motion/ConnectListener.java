package com.melletia.motion;

import javax.swing.SwingUtilities;

/** Shows the rig panel's status again once the rig answered, then stops listening. */
class ConnectListener implements RigLink.Listener {

	final ConnectTask task;

	ConnectListener(ConnectTask task) {
		this.task = task;
	}

	public void connected(RigLink link) {
		// Removed first, so this listener acts on one connect only and a later reconnect is not
		// reported twice.
		link.getListeners().remove(this);
		// The status view is a Swing component, so its refresh is posted to the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				task.owner.statusView.refresh();
			}
		});
	}
}
