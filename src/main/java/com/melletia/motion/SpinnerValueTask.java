package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ExposureChangeEvent;

import javax.swing.JSpinner;

/**
 * Tells the other push-in controls (the header slider) the new mask push-in, given as the
 * preview holds it (percent divided by 200).
 */
class SpinnerValueTask implements Runnable {

	final JSpinner spinner;
	final double pushIn;

	SpinnerValueTask(JSpinner spinner, double pushIn) {
		this.spinner = spinner;
		this.pushIn = pushIn;
	}

	public void run() {
		// Rounds back to whole percent, so a push-in of 0.375 is posted as 75, with the spinner as
		// source.
		EventBus.post(new ExposureChangeEvent(spinner, (int) Math.round(pushIn * 200.0)));
	}
}
