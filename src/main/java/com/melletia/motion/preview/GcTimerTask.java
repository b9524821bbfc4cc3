/*
 * Timer task that loads the preview frame's current image on the timer thread. When built with
 * updatePreview true, it queues a PreviewRefreshTask on the Swing event thread. It requests
 * garbage collection afterwards, even if loading threw.
 */
package com.melletia.motion.preview;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

final class GcTimerTask extends TimerTask {
	final PreviewFrame owner;
	private boolean showWhenDone;

	GcTimerTask(final PreviewFrame previewFrame, final boolean updatePreview) {
		owner = previewFrame;
		showWhenDone = updatePreview;
	} // GcTimerTask

	@Override
	public final void run() {
		try {
			owner.loadCurrentImage();
			if (showWhenDone) {
				SwingUtilities.invokeLater(new PreviewRefreshTask(this));
			} // if
		} // try

		catch (Exception exception) {
			exception.printStackTrace();
		} // catch
		System.gc();
	} // run
}
