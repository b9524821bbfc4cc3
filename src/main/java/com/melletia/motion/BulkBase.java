package com.melletia.motion;

import com.melletia.motion.action.DragonAction;

/** A menu action of the DMX mixer, enabled by the state of the mixer. */
abstract class BulkBase extends DragonAction {

	/**
	 * Subclasses decide in refreshState whether the action is enabled.
	 */
	BulkBase(StopMotionApp app) {
		super(app);
	}

	/** Enables or disables the action for the mixer as it is now. */
	public abstract void refreshState();
}
