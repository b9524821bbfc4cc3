/*
 * Enumerates Nikon SDK cameras as CameraInfo entries and relays SDK progress and removal callbacks
 * to the EventBus; the constructor initializes the SDK and fills the model set that listCameras
 * uses.
 */
package com.melletia.motion.camera;

import com.melletia.camera.nikon.NikonMaid;
import com.melletia.motion.event.CameraDisconnectEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ProgressEvent;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.logging.Logger;

public final class NikonCamera extends NikonMaid {
	/**
	 * Holds uppercase model names; listCameras uppercases each reported name before lookup, so the
	 * match ignores case.
	 */
	private Set models;

	public NikonCamera(int appHandle) {
		super(appHandle);
		InitializeSDK();

		models = new HashSet();
		models.add("NIKON D3");
		models.add("NIKON D90");
		models.add("NIKON D300");
		models.add("NIKON D700");
		models.add("NIKON LV");
	}
	public CameraInfo[] listCameras() {
		LinkedList c = new LinkedList();

		try {
			int count = getCameraCount();
			Logger.global.info("Camera count " + count);
			for (int i = 0; i < count; i++) {
				String cameraName = GetCameraNameAtIndex(i);

				boolean zoomable = models.contains(cameraName.toUpperCase());
				// Debug override to disable Video Capture
				if (Boolean.getBoolean("dragon.novideo")) {
					// Boolean.getBoolean reads a system property, so running with
					// -Ddragon.novideo=true clears zoomable for every camera.
					zoomable = false;
				}

				CameraInfo camera = new CameraInfo(cameraName,
						CaptureBackend.NikonMaid, true, zoomable, true);
				camera.userData = this;
				c.add(camera);
			}


		}
		catch (Throwable ex) {
			// Any failure, including errors from native calls, is only logged, and cameras added
			// before it are still returned.
			Logger.global.info("Error: " + ex);
			ex.printStackTrace();
		}

		return (CameraInfo[]) c.toArray(new CameraInfo[c.size()]);
	}
	public boolean progressCallback(int percent) {
		EventBus.post(new ProgressEvent(this, percent));
		return false;
	}

	@Override
	public void cameraRemovedCallback() {
		super.cameraRemovedCallback();
		EventBus.post(new CameraDisconnectEvent(this));
	}


}
