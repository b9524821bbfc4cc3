package com.melletia.motion;

import com.melletia.motion.event.Event;

import java.awt.Component;

/**
 * The scene changed; the source is the component that shows it.
 */
public class SceneChangedEvent extends Event {
	public SceneChangedEvent(Object source) {
		super(source);
	}

	/**
	 * Throws ClassCastException when the source is not a Component.
	 */
	public Component getComponent() {
		return (Component) source;
	}
}
