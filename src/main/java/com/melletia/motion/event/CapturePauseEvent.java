/*
 * Carries only its sender; EventBus delivers it to listeners registered for this class or for
 * Event.
 */
package com.melletia.motion.event;

/**
 * Capturing was paused.
 */
public class CapturePauseEvent extends Event {
	public CapturePauseEvent(Object source) {
		super(source);
	}
}
