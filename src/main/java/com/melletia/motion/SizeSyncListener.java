package com.melletia.motion;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * ComponentListener that keeps the renderer's size in sync with the
 * size of the display component
 */
class SizeSyncListener extends ComponentAdapter {
	final ControlPanel2 owner;

	SizeSyncListener(ControlPanel2 owner) {
		this.owner = owner;
	}

	@Override
	public void componentShown(ComponentEvent e) {
		syncSize();
	}

	@Override
	public void componentResized(ComponentEvent e) {
		syncSize();
	}

	protected void syncSize() {
		owner.renderer.setWidth(owner.display.getWidth());
		owner.renderer.setHeight(owner.display.getHeight());
	}
}
