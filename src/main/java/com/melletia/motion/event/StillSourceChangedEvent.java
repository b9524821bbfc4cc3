package com.melletia.motion.event;

/**
 * The still capture source changed; carries the new source (a CaptureSource, or null).
 */
public class StillSourceChangedEvent extends Event {
	Object stillSource;

	/**
	 * stillSource is stored as given and may be null.
	 */
	public StillSourceChangedEvent(Object source, Object stillSource) {
		super(source);
		this.stillSource = stillSource;
	}
}
