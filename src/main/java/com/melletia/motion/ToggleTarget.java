package com.melletia.motion;

/**
 * Something that is either on or off; a ToggleTask flips it on the task queue.
 */
interface ToggleTarget
{
	/**
	 * Reports the current state that a ToggleTask reverses.
	 */
	boolean isOn();

	/**
	 * Sets the new state once the task runs on the queue.
	 */
	void setOn(boolean on);
}
