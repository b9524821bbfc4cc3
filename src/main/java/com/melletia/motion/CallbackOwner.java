package com.melletia.motion;

/**
 * Something that runs a deferred callback; CallbackTask runs it later (on the Swing thread or a timer).
 */
public interface CallbackOwner
{
	/**
	 * Takes no arguments, so any state the callback needs must be held by the owner.
	 */
	void runCallback();
}
