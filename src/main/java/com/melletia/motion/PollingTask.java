package com.melletia.motion;

/**
 * A task that works on a session. The subclass does its work in work(), which runs
 * when the task is executed while it is enabled.
 */
public abstract class PollingTask extends Task {

	final Session source;

	boolean enabled = true;

	public PollingTask(Session session) {
		source = session;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public abstract void work();

	@Override
	public void execute() {
		// A task with no session never works, even when enabled.
		if (enabled && source != null)
			work();
	}
}
