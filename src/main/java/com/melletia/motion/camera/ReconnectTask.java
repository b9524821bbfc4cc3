/*
 * Runs as a timer task that picks a video source after refreshing the manager's list. It tries the
 * scene's stored source first, matched by name, and then the first selectable source. The failure
 * notice is added when the stored source is missing and removed when it is found. Exceptions are
 * swallowed, and the follow-up task is scheduled with a delay of 500 whatever the outcome.
 */
package com.melletia.motion.camera;

import com.melletia.motion.Take;

import java.util.TimerTask;

final class ReconnectTask extends TimerTask {
	/** Reconnects the camera used before, or else the first selectable one, then schedules a {@link CameraReconnectTask}. */
	private CameraManager cameraManager;

	ReconnectTask(CameraManager mgr) {
		this.cameraManager = mgr;
	}

	/* (non-Javadoc)
  * @see java.util.TimerTask#run()
  */
	@Override
	public final void run() {
		try {
			cameraManager.refreshSources();

			Take scene = cameraManager.host.getSceneSession();
			boolean connected = false;

			if (scene != null && scene.getScene().getVideoSource() != null) {
				for (CameraInfo c : cameraManager.videoSources) {
					if (c.name.equals(scene.getScene().getVideoSource())) {
						cameraManager.setVideoSource(c);
						connected = true;
						break;
					}
				}

				if (!connected) {
					cameraManager.host.getAudioManager().add("Failed to connect to previously used camera(s).", false);
				}
        else {
          cameraManager.host.getAudioManager().remove("Failed to connect to previously used camera(s).");
				}
			}

			if (!connected) {
				for (CameraInfo c : cameraManager.videoSources) {
					// The built-in iSight is skipped unless the settings allow it.
          if (c.selectable && (cameraManager.host.getSettings().isAutoConnectISight() ||
              !c.name.equals("Built-in iSight"))) {
						cameraManager.setVideoSource(c);
						break;
					}
				}
			}
		}
    catch (Exception nfe) { }

		cameraManager.host.scheduleBackground(new CameraReconnectTask(cameraManager), 500);
	}
}
