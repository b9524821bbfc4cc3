package com.melletia.motion.event;

/**
 * The line-up was saved.
 */
public class LineUpSaveEvent extends Event {
	/**
	 * No payload beyond the source; the saved location is not carried.
	 */
	public LineUpSaveEvent(Object source) {
		super(source);
	}
}
