/*
 * Task that sets the media item active exactly when it is not ready, then posts a toggle-changed
 * event carrying the owner's model.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;

class ToggleItemTask extends Task {

	ToggleItemTask(ToggleOwner panel, MediaItem item1) {
		owner = panel;
		item = item1;
	}

	@Override
	public void execute() {
		item.setActive(!item.isReady());
		EventBus.post(new ToggleChangedEvent(owner.model));
	}
	
	/*
	 * control panel and media item
	 */
	final ToggleOwner owner;
	final MediaItem item;
}
