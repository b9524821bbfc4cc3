package com.melletia.motion;

import javax.swing.JComponent;

/**
 * Paints the preview at once on the event thread; the playback thread waits for it with
 * invokeAndWait.
 */
class PreviewRepaintTask implements Runnable {
	final VideoPreviewPanel owner;

	PreviewRepaintTask(VideoPreviewPanel owner) {
		this.owner = owner;
	}

	/**
	 * Paints synchronously instead of queueing a repaint, so the waiting thread resumes after the
	 * frame is drawn.
	 */
	public void run() {
		((JComponent) owner.getComponent()).paintImmediately(0, 0, owner.getCanvasWidth(), owner.getCanvasHeight());
	}
}
