package com.melletia.motion.event;

/**
 * Views showing the source need to be refreshed.
 */
public class RefreshEvent extends Event {
	/**
	 * No payload; only the source identifies which views need refreshing.
	 */
	public RefreshEvent(Object source) {
		super(source);
	}
}
