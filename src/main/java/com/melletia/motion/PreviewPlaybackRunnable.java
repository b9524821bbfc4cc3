package com.melletia.motion;

/**
 * The preview's playback thread: it sleeps while the preview is not playing and, while it plays,
 * shows one frame per frame interval through runPlaybackLoop.
 */
class PreviewPlaybackRunnable implements Runnable {
	final VideoPreviewPanel owner;

	PreviewPlaybackRunnable(VideoPreviewPanel owner) {
		this.owner = owner;
	}

	public void run() {
		long frames = 0;
		long started = -1;
		while (true) {
			synchronized (owner.playThread) {
				while (!owner.playing) {
					try {
						owner.playThread.wait();
					} catch (InterruptedException e) {
						// An interrupt while paused ends the thread.
						return;
					}
				}
			}
			// A new start time restarts the count, so frame n is due at start plus n intervals.
			// With 40 ms intervals, frame 3 is due at start plus 120 ms.
			if (started != owner.startNanos) {
				started = owner.startNanos;
				frames = 0;
			}
			frames++;
			owner.nextFrameNanos = started + frames * owner.frameIntervalNanos;
			owner.runPlaybackLoop(true);
		}
	}
}
