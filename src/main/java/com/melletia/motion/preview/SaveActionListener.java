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
		// The test shot goes into the take's tests folder in the background; then the window reads
		// its test shots again.
		owner.session.runLater(new Runnable() {
			public void run() {
				owner.session.startVideoCapture();
				javax.swing.SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						com.melletia.motion.event.EventBus.post(new com.melletia.motion.event.RefreshEvent(owner));
					}
				});
				owner.scheduleUpdate();
			}
		});
	} // actionPerformed

}
