/*
 * Opens the exposure dialog, passing 0, when a scene session is open and its scene has fewer than
 * 12 passes; otherwise the action does nothing.
 */
package com.melletia.motion.preview;

import com.melletia.motion.Take;

final class AddExposureListener implements java.awt.event.ActionListener {

	private CameraSettingsPanel owner;

	AddExposureListener(final CameraSettingsPanel csp) {
		owner = csp;
	} // AddExposureListener

	@Override
	public final void actionPerformed(final java.awt.event.ActionEvent actionevent) {
		CameraSettingsPanel self;
		Take take;
		if ((take = (self = owner).app.getSceneSession()) != null && take.getScene().sizeOfPassArray() < 12)
			self.openExposureDialog(0);
	} // actionPerformed
}
