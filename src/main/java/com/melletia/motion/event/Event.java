package com.melletia.motion.event;

/**
 * Base of the events sent through the EventBus; carries the object that sent it.
 */
public class Event {
	/**
	 * Stays null when the no-argument constructor is used.
	 */
	protected Object source;

	/** For subclasses that have no source. */
	protected Event() {
	}

	public Event(Object source) {
		this.source = source;
	}

	public Object getSource() {
		return source;
	}
}
