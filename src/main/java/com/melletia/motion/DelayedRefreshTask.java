package com.melletia.motion;

/**
 * Lays the preview out again a moment after the video source changed its frame size.
 */
class DelayedRefreshTask implements Runnable {
	final VideoPreviewPanel owner;
	final int count;

	DelayedRefreshTask(VideoPreviewPanel owner, int count) {
		this.owner = owner;
		this.count = count;
	}

	public void run() {
		// The mask is updated before the repaint so the repaint shows the new size.
		owner.updateMask();
		owner.repaintAll();
	}
}
