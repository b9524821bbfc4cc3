/*
 * Runnable that shows the wait cursor and the status bar spinner; HideProgressTask reverses both.
 */
package com.melletia.motion.preview;

import java.awt.Cursor;

final class ShowProgressTask implements Runnable {
	private PreviewFrame owner;

	ShowProgressTask(final PreviewFrame previewFrame) {
		owner = previewFrame;
	} // ShowProgressTask

	@Override
	public final void run() {
		owner.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		owner.statusBar.spinner.setVisible(true);
	} // run
}
