package com.melletia.motion.event;

/**
 * The project window was shown (loaded) or hidden.
 */
public class ProjectLoadedEvent extends Event {
	boolean loaded;

	/**
	 * loaded is true when the window was shown and false when hidden.
	 */
	public ProjectLoadedEvent(Object source, boolean loaded) {
		super(source);
		this.loaded = loaded;
	}
}
