package com.melletia.motion.event;

/**
 * Another scene became the current one.
 */
public class SceneSwitchedEvent extends Event {
	/**
	 * No payload; the new current scene is not carried with the event.
	 */
	public SceneSwitchedEvent(Object source) {
		super(source);
	}
}
