/*
 * Runs on the event thread to ask where to save the exported movie, pre-filling the suggested name
 * in the current directory from the settings; the choice is left in selectedFile, or the
 * exporter's cancelled flag is set.
 */
package com.melletia.motion.export;

import com.melletia.motion.preview2.SceneFileChooser;

import java.io.File;

import javax.swing.JFileChooser;

final class SaveMovieDialogTask implements Runnable {
	private String fileName;
	File selectedFile;
	private QuickTimeExporter context;
	
	public SaveMovieDialogTask(QuickTimeExporter context, String movieFileName) {
		this.context = context;
		this.fileName = movieFileName;
		// Stays null unless the chooser returns without a cancel, which a caller can test after
		// run finishes.
		this.selectedFile = null;
	}
	
	public final void run() {
		SceneFileChooser fileChooser = new SceneFileChooser(context.app,
				context.app.getSettings().getCurrentDirectory());
		fileChooser.setDialogTitle("Save Movie");
		fileChooser.setApproveButtonText("Save Movie");
		fileChooser.setSelectedFile(new File(context.app.getSettings().getCurrentDirectory(), fileName));
		int returnVal = fileChooser.showSaveDialog(null);
		// Only an explicit cancel sets the flag; any other result still reads the chooser's
		// selected file.
		if (returnVal == JFileChooser.CANCEL_OPTION) {
			context.cancelled = true;
			return;
		}
		selectedFile = fileChooser.getSelectedFile();
	}
}
