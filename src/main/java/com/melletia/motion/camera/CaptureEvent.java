/*
 * Event type for capture notifications that carries only its target.
 */
package com.melletia.motion.camera;

import com.melletia.motion.event.Event;

class CaptureEvent extends Event {
	public CaptureEvent(Object target) {
		super(target);
	}	
}
