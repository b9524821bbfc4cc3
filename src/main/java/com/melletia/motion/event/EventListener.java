package com.melletia.motion.event;

/**
 * Receives the events of the classes it was registered for on the EventBus.
 */
public interface EventListener {
	/**
	 * Called on the posting thread outside the bus lock, once per post even when several
	 * registrations match.
	 */
	public void onEvent(Event event);
}
