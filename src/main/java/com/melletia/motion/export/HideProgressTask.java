/*
 * Closes and disposes the exporter's progress dialog on the event thread, then nulls the field so
 * the next ShowProgressTask creates a new one.
 */
package com.melletia.motion.export;

final class HideProgressTask implements Runnable {
	private QuickTimeExporter context;
	
	HideProgressTask(QuickTimeExporter context) {
		this.context = context;
	}
	
	public final void run() {
		if (context.progressDialog != null) {
			context.progressDialog.setVisible(false);
			context.progressDialog.dispose();
			context.progressDialog = null;
		}
	}
}
