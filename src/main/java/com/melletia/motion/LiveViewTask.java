package com.melletia.motion;

import com.melletia.motion.camera.LiveViewSource;

/**
 * Turns the camera's live view on for the preview, then applies the preview's live-view zoom.
 */
class LiveViewTask implements Runnable {
	final VideoPreviewPanel owner;

	LiveViewTask(VideoPreviewPanel owner) {
		this.owner = owner;
	}

	public void run() {
		LiveViewSource source = owner.host.getPlaybackSession();
		if (source != null) {
			// The camera's live view is turned on first, so the zoom calls below reach a running
			// live view.
			source.setLiveView(true);
		}
		// Applying the stored zoom state and position again sends them to the camera.
		owner.setLiveViewZoomed(owner.isLiveViewZoomed());
		owner.setLiveViewZoomPosition(owner.getLiveViewZoomPosition());
	}
}
