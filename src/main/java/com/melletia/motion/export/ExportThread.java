/*
 * Runs the QuickTime export off the event thread. It reads the frame rate and options from the
 * ExportDialog's controls and the saved preferences, configures a QuickTimeExporter, and asks it
 * for a movie named from the scene and take. UI work that follows, the error message and the
 * cursor reset, is posted back to the event thread with invokeLater.
 */
package com.melletia.motion.export;

import com.melletia.motion.AppPreferences;
import com.melletia.motion.Take;

import java.io.File;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

final class ExportThread extends Thread {
	final ExportDialog dialog;
	
	private AppPreferences settings;
	
	ExportThread(ExportDialog dialog, String name, AppPreferences settings) {
		super(name);
		this.dialog = dialog;
		this.settings = settings;
	}
	
	@Override
	public final void run() {
		// Attempt to parse the frame rate.
		double fps = dialog.take.getScene().getFps();
		try {
			// A failed cast or a null value leaves the scene fps in place; a parsed value is
			// clamped, so 0.5 becomes 1 and 240 becomes 200.
			fps = ((Number) dialog.frameRateField.getValue()).doubleValue();
			if (fps < 1) fps = 1;
			if (fps > 200) fps = 200;
		} catch (Exception err) {
		}

		// Start export.
		try { 
			Take take = dialog.app.getSceneSession();
			QuickTimeExporter exporter = new QuickTimeExporter(dialog.app);
			exporter.frameRate = fps;
			exporter.keepAspect = dialog.cropRadio.isSelected();
			exporter.aspectRatio = take.getScene().getAspectMask();
			exporter.useImageFolder = dialog.sourceLowResRadio.isSelected();
			exporter.scalePercent = settings.getExportSize();
			// Combo indexes start at 0 while sequence numbers start at 1, so the first pass
			// becomes sequence 1.
			exporter.sequence = dialog.exposureCombo.getSelectedIndex() + 1;
			exporter.exportReference = dialog.referenceMovieRadio.isSelected();
			exporter.exportAudio = dialog.audioCheck.isSelected();
			exporter.reuseSettings = dialog.preCropCheck.isSelected();

			// Mirroring and rotation are copied from the animation window's view only when the
			// transform option was saved as on.
			if (settings.isExportTransform()) {
				if (dialog.app.getAnimationWindow().getViewPanel().isMirrored())
					exporter.flipHorizontal = true;

				if (dialog.app.getAnimationWindow().getViewPanel().isRotated())
					exporter.rotate180 = true;
			}

			File file = exporter.exportMovie(take.getSceneName() + "_" + take.getTakeName() + ".mov");

			// Open movie if enabled and movie file exists.
			if (file == null || !file.canRead() || file.length() == 0) {
				if (file == null) {
					if (exporter.cancelled)
						return;
				}
				SwingUtilities.invokeLater(new ShowExportErrorTask(this));
			} else {
				if (settings.isExportOpen()) {
					// Hands the file to the system open command; the thread does not wait for that
					// process.
					Runtime.getRuntime().exec(new String[] {"open", file.getAbsolutePath()});
				}
			}

		} catch (Exception err) {
			Logger.global.info("Error preparing movie");
			err.printStackTrace();

		} finally {
			// Runs on every path, including the cancelled return, so the wait cursor is always
			// cleared.
			SwingUtilities.invokeLater(new ResetCursorTask(this));
		}
	}
}
