package com.melletia.motion.event;

/**
 * The layout of the take (tracks, frames) changed.
 */
public class LayoutEvent extends Event {
	/**
	 * No payload; listeners are not told which part of the layout changed.
	 */
	public LayoutEvent(Object source) {
		super(source);
	}
}
