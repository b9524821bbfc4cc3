package com.melletia.motion;

/**
 * Cause of a failed capture.
 */
public enum CaptureErrorType {
	/**
	 * UNKNOWN covers every error code that is not matched to FOCUS or MIRROR.
	 */
	UNKNOWN, FOCUS, MIRROR
}
