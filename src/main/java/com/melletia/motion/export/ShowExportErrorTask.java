/*
 * Shows a modal error message over the animation window when an export gave no usable movie;
 * ExportThread posts it to the event thread.
 */
package com.melletia.motion.export;

import com.melletia.motion.StopMotionApp;

import javax.swing.JOptionPane;

final class ShowExportErrorTask implements Runnable {
	private ExportThread exportThread;
	
	ShowExportErrorTask(ExportThread exportThread) {
		this.exportThread = exportThread;
	}
	
	public final void run() {
		JOptionPane.showMessageDialog(
			exportThread.dialog.app.getAnimationWindow(),
			"Failed to export QuickTime movie.",
			"Export Error",
			JOptionPane.ERROR_MESSAGE,
			StopMotionApp.getAppIcon());
	}
}
