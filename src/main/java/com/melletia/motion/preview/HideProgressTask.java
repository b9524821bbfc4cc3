/*
 * Runnable that hides the status bar spinner and sets the frame's cursor to null, undoing
 * ShowProgressTask.
 */
package com.melletia.motion.preview;

final class HideProgressTask implements Runnable {
	private PreviewFrame owner;

	HideProgressTask(final PreviewFrame previewFrame) {
		owner = previewFrame;
	} // HideProgressTask

	@Override
	public final void run() {
		owner.statusBar.spinner.setVisible(false);
		owner.setCursor(null);
	} // run

}
