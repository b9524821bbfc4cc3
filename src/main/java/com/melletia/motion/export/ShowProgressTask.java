package com.melletia.motion.export;

import com.melletia.motion.widget.ProgressDialog;

/**
 * Runs on the event thread; creates the shared progress dialog on first use, otherwise reuses it
 * with new text.
 */
final class ShowProgressTask implements Runnable {
	private String title, message;
	private QuickTimeExporter context;
	
	ShowProgressTask(QuickTimeExporter context, String title, String message) {
		this.context = context;
		this.title = title;
		this.message = message;
	}
	
	public final void run() {
		// A single dialog instance is kept in the exporter so repeated calls do not stack windows.
		if (context.pendingOptions == null) {
			context.pendingOptions = new ProgressDialog(context.app, title, message);
		} else {
			context.pendingOptions.setTitle(title);
			context.pendingOptions.setMessage(message);
		}
	}

}
