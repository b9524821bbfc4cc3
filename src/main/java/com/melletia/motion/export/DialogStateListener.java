/*
 * Keeps the export dialog's dependent checkboxes in step with its export-type radios,
 * re-evaluating both on every radio click.
 */
package com.melletia.motion.export;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogStateListener implements ActionListener {
	private ExportDialog dialog;
	
	DialogStateListener(ExportDialog dialog) {
		this.dialog = dialog;
	}

	public final void actionPerformed(ActionEvent event) {
		// Rechecked on each click, so the audio checkbox follows whether an audio sequence is
		// loaded at that moment.
		dialog.audioCheck.setEnabled(dialog.app.getAudioPlayback().getSequence() != null);

		// Only enable pre-process checkbox if reference movie is not selected.
		dialog.preCropCheck.setEnabled(dialog.selfContainedRadio.isSelected());
	}
}
