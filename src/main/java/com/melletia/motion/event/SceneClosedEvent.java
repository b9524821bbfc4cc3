package com.melletia.motion.event;

/**
 * The scene was closed.
 */
public class SceneClosedEvent extends Event {
	/**
	 * No payload beyond the source; the closed scene is not carried.
	 */
	public SceneClosedEvent(Object source) {
		super(source);
	}
}
