/*
 * Runs on a timer thread to choose a still-capture source again. It first looks for the camera
 * whose name matches the current scene's capture source, and then adds or removes the
 * connection-failure message in the host's audio manager. If nothing matched, it falls back to the
 * manager's default selection and then to a QuickTime video source. The finally block always
 * clears the manager's stopped flag and posts a ReleaseEvent.
 */
package com.melletia.motion.camera;

import com.melletia.motion.Take;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ReleaseEvent;

import java.util.TimerTask;
import java.util.logging.Logger;

final class CameraReconnectTask extends TimerTask {
	
	private CameraManager manager;

	CameraReconnectTask(CameraManager manager) {
		this.manager = manager;
	}
	
	public final void run() {
		try {
			boolean chosen = false;
			
			Take project = manager.host.getSceneSession();
			if (project != null && project.getScene().getCaptureSource() != null) {
				for (CameraInfo ci : manager.captureSources) {
					if (ci.name.equals(project.getScene().getCaptureSource())) {
						manager.setStillSource(ci);
						chosen = true;
						break;
					}
				}
				
				Logger.global.info("capture selected? " + chosen);
			
				if (!chosen) {
					manager.host.getAudioManager().add("Failed to connect to previously used camera(s).", false);
				}
				else {
					manager.host.getAudioManager().remove("Failed to connect to previously used camera(s).");
				}
			}
			
			// This fallback also runs when there is no session or the scene names no capture
			// source.
			if (!chosen) {
				boolean defaultSelected = manager.selectDefaultCapture();
				if (!defaultSelected) {
					if (manager.videoSource != null) {
						 if (manager.videoSource.backend == CaptureBackend.QuickTime) {
							 manager.setStillSource(manager.videoSource);
						 }
					}					
				}
			}
		}
		catch (Exception e) {
		}
		finally {
			manager.stopped = false;
			EventBus.post(new ReleaseEvent(this));
		}
	}
}
