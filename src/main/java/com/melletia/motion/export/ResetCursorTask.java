/*
 * Clears the wait cursor on the event thread after an export ends, by passing null to
 * setAllCursors.
 */
package com.melletia.motion.export;

import java.awt.Cursor;

final class ResetCursorTask implements Runnable {
	private ExportThread exportThread;
	
	ResetCursorTask(ExportThread exportThread) {
		this.exportThread = exportThread;
	}
	
	public final void run() {
		exportThread.dialog.app.setAllCursors((Cursor) null);
	}
}
