/*
 * Camera callback that turns status and progress codes into events posted on the EventBus, always
 * returning 0.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ProgressEvent;
import com.melletia.camera.util.ICameraEventListener;
import com.melletia.camera.olympus.MochaWrapper;

final class CameraEventListener implements ICameraEventListener
{
	public int StatusCallback(int i)
	{
		// Status 1 posts an IdentityWrapper event and status 2 a TypedEvent; other codes post
		// nothing.
		if(i == 1)
		{
			EventBus.post(new IdentityWrapper(MochaWrapper.class));		
			if(GlobalFlags.mode == 0)
				return 0;
		}
		if(i == 2)
			EventBus.post(new TypedEvent(MochaWrapper.class));
		return 0;
	}
	
	public int ProgressCallback(int i)
	{
		// Every progress value is forwarded unchanged in a ProgressEvent.
		EventBus.post(new ProgressEvent(MochaWrapper.class, i));		
		return 0;
	}
}
