package com.melletia.motion.event;

/**
 * The status shown in the status bar changed.
 */
public class StatusChangedEvent extends Event {
	/**
	 * No payload; the new status text is not carried with it.
	 */
	public StatusChangedEvent(Object source) {
		super(source);
	}
}
