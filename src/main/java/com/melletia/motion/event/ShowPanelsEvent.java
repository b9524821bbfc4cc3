package com.melletia.motion.event;

/**
 * Hidden panels are to be shown again.
 */
public class ShowPanelsEvent extends Event {
	/**
	 * No payload; it does not name which panels to show.
	 */
	public ShowPanelsEvent(Object source) {
		super(source);
	}
}
