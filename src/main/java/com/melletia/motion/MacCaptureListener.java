/*
 * Passes native capture callbacks on to the EventBus with CanonCameraCapture.class as the source:
 * progress values become ProgressEvents, and status codes 1, 2 and 3 become shutdown, typed and
 * status events. Every status is logged with statusPrefix before anything else, and both callbacks
 * return 0.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ProgressEvent;
import com.melletia.motion.event.StatusEvent;
import com.melletia.camera.maccapture.IMacCaptureEventListener;
import com.melletia.motion.camera.CanonCameraCapture;

final class MacCaptureListener implements IMacCaptureEventListener {
	private static final String statusPrefix;

	public int ProgressCallback(int progress) {
		EventBus.post(new ProgressEvent(CanonCameraCapture.class, progress));		
		return 0;
	}

	public int StatusCallback(int status) {
		// When GlobalFlags.mode is 0, statuses 1 and 2 return right after posting; in other modes
		// they fall through to the later checks, which cannot match the same code.
		int flag = GlobalFlags.mode;
		// The log comes before any event, so unrecognised codes such as 7 are still recorded.
		Dragon.logger.info(statusPrefix + status);

		if(status == 0x01) {
			EventBus.post(new ShutdownEvent(CanonCameraCapture.class));
			if(flag == 0)
				return 0;
		}

		if(status == 0x02) {
			EventBus.post(new TypedEvent(CanonCameraCapture.class));
			if(flag == 0)
				return 0;
		}

		if(status == 0x03)
			EventBus.post(new StatusEvent(CanonCameraCapture.class));

		return 0;
	}

	// decodes the string constant
	static {
		// Builds statusPrefix: each char is XORed with one of five keys, picked by its index
		// modulo 5, and the string is interned.
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] buffer = chars;
		int state;
		if(length <= 1 && length > 0)
			state = 0;
		else
			state = 1;
		while(true) {
			if(state == 0) {
				char[] target = buffer;
				int position = index;
				while(true) {
					char ch = target[position];
					int key;

					switch(index % 5) {
						case 0 :
							key = 19;
							break;
						case 1 :
							key = 119;
							break;
						case 2 :
							key = 77;
							break;
						case 3 :
							key = 16;
							break;
						default :
							key = 91;
							break;
					}
					target[position] = (char)(ch ^ key);
					index++;
					if((limit = limit) != 0)
						break;
					target = buffer;
					position = limit;
				}
				state = 1;
				continue;
			}
			if((limit = limit) <= index) {
				String decoded = new String(buffer).intern();
				int position = limit;
				statusPrefix = decoded;
				break;
			}
			state = 0;
		}
	}
}
