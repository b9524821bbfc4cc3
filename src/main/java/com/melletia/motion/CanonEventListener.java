/*
 * Passes camera SDK callbacks on to the EventBus, each event tagged with CanonCamera.getSdk():
 * progress callbacks become ProgressEvents, object event 0x208 becomes a Range event, and state
 * events become shutdown, typed capture-error or shutdown-warning events. Property events are
 * ignored, and each handler returns 0 or false.
 */
package com.melletia.motion;

import com.melletia.motion.camera.CanonCamera;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ProgressEvent;
import com.melletia.camera.canon.ICanonEventListener;

import java.io.Serializable;

public class CanonEventListener implements ICanonEventListener, Serializable {

	/** Callback implementation */
	public boolean progressCallback(int parent, int progress) {
		EventBus.post(new ProgressEvent(CanonCamera.getSdk(), progress));
		return false;		
	}

	/** Callback implementation */
	public int handleObjectEvent(int parent, int state, int value) {
		if(state == 0x208) 
			EventBus.post(new Range(CanonCamera.getSdk(), parent, value));
		return 0;
	}

	/** Callback implementation */
	public int handlePropertyEvent(int parent, int property, int value, int reserved) {
		return 0;
	}

	/** Callback implementation */
	public int handleStateEvent(int parent, int state, int value) {
		// When GlobalFlags.mode is 0, states 0x301 and 0x305 return right after posting; in other
		// modes the remaining checks still run, but a single state value can match only one
		// branch.
		int flag = GlobalFlags.mode;
		if(state == 0x301) {
			EventBus.post(new ShutdownEvent(CanonCamera.getSdk()));	
			if(flag == 0)
				return 0;
		}			

		if(state == 0x305) {
			CaptureErrorType type = CaptureErrorType.UNKNOWN;	
			// Value 0x8D01 maps to FOCUS and 0x8D03 to MIRROR; any other value stays UNKNOWN.
			if(value == 0x8D01)
				type = CaptureErrorType.FOCUS;

			if(value == 0x8D03)
				type = CaptureErrorType.MIRROR;
			
			EventBus.post(new TypedEvent(CanonCamera.getSdk(), type));	
			if(flag == 0)
				return 0;
		}	

		// For example, state 0x303 with value 40 posts a warning, while value 90 (0x5A) does not.
		if(state == 0x303 && value < 0x5A)
			EventBus.post(new ShutdownWarningEvent(CanonCamera.getSdk()));	

		return 0;
	}
}
