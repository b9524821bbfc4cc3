package com.melletia.motion.preview;

final class SaveActionListener implements java.awt.event.ActionListener {

	/**
	 * The panel argument is not kept; saving only schedules an update on the preview frame.
	 */
	SaveActionListener(final CameraSettingsPanel panel, final PreviewFrame previewFrame) {
		owner = previewFrame;
	} // SaveActionListener

	private PreviewFrame owner;

	@Override
	public final void actionPerformed(final java.awt.event.ActionEvent actionevent) {
		owner.scheduleUpdate();
	} // actionPerformed

}
