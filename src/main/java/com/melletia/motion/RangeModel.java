package com.melletia.motion;

/**
 * The frame range the preview plays when its range is locked: from the scene's start frame to the
 * take's live frame (the program's windows hold no range selection of their own).
 */
class RangeModel {
	StopMotionApp host;

	RangeModel(StopMotionApp host) {
		this.host = host;
	}

	/**
	 * Both getters chain through the scene session; with none they throw NullPointerException.
	 */
	int getStart() {
		return host.getSceneSession().getScene().getStartFrame();
	}

	/**
	 * The end comes from the session's start frame, while the start comes from its scene.
	 */
	int getEnd() {
		return host.getSceneSession().getStartFrame();
	}

	void release() {
		// the range follows the take and registers no listeners, so there is nothing to let go
	}
}
