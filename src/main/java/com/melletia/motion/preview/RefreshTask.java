/*
 * Runnable that calls updateFromCamera(false) on the camera settings panel.
 */
package com.melletia.motion.preview;

final class RefreshTask implements Runnable {
	private CameraSettingsPanel owner;

	RefreshTask(final CameraSettingsPanel csp) {
		owner = csp;
	} // RefreshTask

	@Override
	public final void run() {
		owner.updateFromCamera(false);
	} // run

}
