package com.melletia.motion.event;

/**
 * The memory limit of the frame cache changed.
 */
public class MemoryChangeEvent extends Event {
	/**
	 * No payload; the new memory limit is not carried with it.
	 */
	public MemoryChangeEvent(Object source) {
		super(source);
	}
}
