package com.melletia.motion;

/**
 * Moves the camera's live-view zoom box to the preview's selected zoom position.
 */
class ZoomPositionTask implements Runnable {
	final VideoPreviewPanel owner;
	final int count;

	ZoomPositionTask(VideoPreviewPanel owner, int count) {
		this.owner = owner;
		this.count = count;
	}

	public void run() {
		Object target = owner.host.getPlaybackSession();
		// Acts only when the session is Placeable and live view is zoomed; any other session is
		// left untouched.
		if (target instanceof Placeable && owner.isLiveViewZoomed()) {
			((Placeable) target).setPosition(owner.getLiveViewPoint(owner.getLiveViewZoomPosition()));
		}
	}
}
