package com.melletia.motion;

import com.melletia.camera.util.ICameraEventListener;

final class CameraEventListener implements ICameraEventListener
{
	public int StatusCallback(int i)
	{
		if(i == 1)
		{
			EventBus.dispatch(new IdentityWrapper(CameraSession.class));		
			if(Task.state == 0)
				return 0;
		}
		if(i == 2)
			EventBus.dispatch(new TypedEvent(CameraSession.class));
		return 0;
	}
	
	public int ProgressCallback(int i)
	{
		EventBus.dispatch(new ProgressEvent(CameraSession.class, i));		
		return 0;
	}
}
