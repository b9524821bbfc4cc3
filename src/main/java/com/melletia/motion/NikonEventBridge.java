/*
 * Turns callbacks from the Nikon camera library into events on the application event bus, each
 * event carrying the wrapped maid object.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ProgressEvent;
import com.melletia.motion.event.StatusEvent;
import com.melletia.camera.nikon.INikonEventListener;
import com.melletia.camera.nikon.INikonMaid;

public class NikonEventBridge implements INikonEventListener
{

    @Override
	public boolean progressCallback(int n) {
		EventBus.post(new ProgressEvent(maid, n));
		return false;
	}

    @Override
	public void statusCallback(int status) {
		// Status 0 posts an identity wrapper and stops there when GlobalFlags.mode is 0; status 1
		// posts a status event; other codes post nothing.
		if (status == 0) {
			EventBus.post(new IdentityWrapper(maid));
			if (GlobalFlags.mode == 0)
				return;
		}
		if (status == 1) {
			EventBus.post(new StatusEvent(maid));
		}
	}

	public NikonEventBridge(INikonMaid maid2) {
		maid = maid2;
	}

	/*
	 * Nikon maid instance
	 */
	INikonMaid maid;

}
