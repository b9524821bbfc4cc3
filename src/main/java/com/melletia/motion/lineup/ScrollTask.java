package com.melletia.motion.lineup;

import com.melletia.motion.ImageFrame;

/**
 * This class repeatedly steps the offset of the selected frame, taking
 * larger and faster steps the longer it runs.
 *
 */
final class ScrollTask implements Runnable {

	/** The line up panel. */
	private LineUpPanel host;

	/** Flag indicating whether to end the scrolling process. */
	boolean stopped;

	/** Direction of the stepping: true increases the offset. */
	private boolean upward;

	/** Timestamp when the task was created. */
	private long startMillis;

	/**
	 * Constructor.
	 */
	public ScrollTask(LineUpPanel host, boolean upward) {
		this.host = host;
		this.stopped = false;
		this.upward = upward;

		// Start the timer rolling
		startMillis = System.currentTimeMillis();
	}

	/**
	 * Implementation of runnable.
	 *
	 */
	public final void run() {

		// Get the image from this frame
		ImageFrame frame = host.owner.getSettings().getOverlay();
		if ((frame == null) || stopped)
			return;

		int stepSize = 1;
		if (!upward)
			stepSize = -1;

		// Calculate the amount of time
		long duration = 200;
		long millis = System.currentTimeMillis() - startMillis;
		long seconds = millis / 1000;

		// Steps speed up over time: 200 ms to start, 100 after 2 s, 50 after 4 s, 10 after 6 s;
		// after 10 s each step moves one second of frames and after 13 s one minute. At 24 fps the
		// last step is 1440.
		if (seconds > 13) {
			duration = 10;
			stepSize = (int)(stepSize * (host.movie.getScene().getFps() * 60.0));
		}
		else if (seconds > 10) {
			duration = 10;
			stepSize = (int)(stepSize * host.movie.getScene().getFps());
		}
		else if (seconds > 6) {
			duration = 10;
		}
		else if (seconds > 4) {
			duration = 50;
		}
		else if (seconds > 2) {
			duration = 100;
		}

		// Set the new offset value
		frame.setOffset(frame.getOffset() + stepSize);

		// Update the label
		host.timecodeLabel.setText(
				host.formatTimecode());

		// Update the frame
		host.owner.getSettings().requestRepaint();

		// Checking stopped again means a stop during this run still ends the loop rather than
		// scheduling another step.
		if (!stopped)
			host.owner.host.scheduleSwing(this, duration);
	}
}
