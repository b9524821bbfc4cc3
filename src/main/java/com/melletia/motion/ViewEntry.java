package com.melletia.motion;

/**
 * A view of a ViewMenu: the session it shows, whose queue runs the work of choosing it
 * (ViewActionListener).
 */
class ViewEntry {

	private final Session target;

	/**
	 * The target session is fixed for the life of the entry.
	 */
	ViewEntry(Session target) {
		this.target = target;
	}

	Session getTarget() {
		return target;
	}
}
