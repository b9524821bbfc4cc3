package com.melletia.motion.event;

/**
 * The project was closed or playback left the live frame.
 */
public class ProjectClosedEvent extends Event {
	/**
	 * The event carries no flag telling the two cases apart.
	 */
	public ProjectClosedEvent(Object source) {
		super(source);
	}
}
