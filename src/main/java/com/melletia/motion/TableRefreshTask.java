package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * The frame table changed and has to be refreshed.
 */
public class TableRefreshTask extends Event {
	/**
	 * The event carries no data besides its source; its type alone tells it apart.
	 */
	public TableRefreshTask(Object source) {
		super(source);
	}
}
