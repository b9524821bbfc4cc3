/*
 * Shows the exporter's progress dialog on the event thread, creating it when none exists.
 */
package com.melletia.motion.export;

import com.melletia.motion.widget.ProgressDialog;

final class ShowProgressTask implements Runnable {
	private String title, message;
	private QuickTimeExporter context;
	
	ShowProgressTask(QuickTimeExporter context, String title, String message) {
		this.context = context;
		this.title = title;
		this.message = message;
	}
	
	public final void run() {
		// A dialog already on screen is reused and only has its title and message replaced, so
		// successive export stages share one window.
		if (context.progressDialog == null) {
			context.progressDialog = new ProgressDialog(context.app, title, message);
		} else {
			context.progressDialog.setTitle(title);
			context.progressDialog.setMessage(message);
		}
	}

}
