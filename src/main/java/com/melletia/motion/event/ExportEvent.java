package com.melletia.motion.event;

/**
 * Asks the frame caches to bring their memory down to the given target.
 */
public class ExportEvent extends Event {
	int memoryTarget;

	/**
	 * ExportDialog posts it with a target of 0 before each export starts.
	 */
	public ExportEvent(Object source, int memoryTarget) {
		super(source);
		this.memoryTarget = memoryTarget;
	}

	public int getMemoryTarget() {
		return memoryTarget;
	}
}
