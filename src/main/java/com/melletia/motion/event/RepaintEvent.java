package com.melletia.motion.event;

/**
 * Views showing the source need to be repainted.
 */
public class RepaintEvent extends Event {
	/**
	 * No payload; only the source identifies which views need repainting.
	 */
	public RepaintEvent(Object source) {
		super(source);
	}
}
