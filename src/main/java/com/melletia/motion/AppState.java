package com.melletia.motion;

/**
 * The state of the application that 001's ResetStateAction sets (StopMotionApp.setState): READY
 * once its playback has been stopped, cleared and reset.
 */
enum AppState
{
	/**
	 * The only state, so any state set on the application is this one.
	 */
	READY
}
