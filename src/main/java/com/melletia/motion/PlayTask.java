package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Timer step of the preview's toggle mode: every playDirection ticks the preview switches between
 * the live frame and the frame held here (the step keys move that frame).
 */
class PlayTask implements ActionListener {
	int frame;
	final VideoPreviewPanel owner;

	PlayTask(VideoPreviewPanel owner, int frame) {
		this.owner = owner;
		this.frame = frame;
	}

	public void actionPerformed(ActionEvent e) {
		// Neither toggling nor repainting happens while the preview is playing.
		if (owner.playing) {
			return;
		}
		// playDirection 0 turns toggling off, but the canvas still repaints each tick. With 3,
		// every third tick swaps from the live frame to frame, or from any other frame back to
		// live.
		if (owner.playDirection != 0 && ++owner.pendingRefresh >= owner.playDirection) {
			owner.pendingRefresh = 0;
			int live = owner.projectStore.getStartFrame();
			owner.seekToFrame(owner.getCurrentFrame() == live ? frame : live);
		}
		owner.repaintCanvas();
	}
}
