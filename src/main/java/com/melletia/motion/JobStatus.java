package com.melletia.motion;

/**
 * The state of a capture engine's job (Engine.CaptureJob, ImageLoadTask).
 */
enum JobStatus
{
	/**
	 * PROCESSING is the only status value declared.
	 */
	PROCESSING
}
