package com.melletia.motion;

import com.melletia.camera.canonps.ICanonPowershot;

/**
 * The capture engine of a Canon PowerShot: it holds the driver of the open camera, which
 * IdleTask keeps awake between shots, and the job that processes a shot, whose image
 * ImageLoadTask reads once the job is finished.
 */
class Engine
{
	/** The processing of a shot; ImageLoadTask waits on it (it is notified as its state changes). */
	interface CaptureJob
	{
		/**
		 * Waiters check this after each notify, and the shot's image is read only once it is true.
		 */
		boolean isFinished();

		/**
		 * This is the job's current state. A change of state notifies the threads waiting on the
		 * job.
		 */
		JobStatus getStatus();

		/** Runs the job's follow-up tasks. */
		Dispatcher getDispatcher();

		/** Processing for the source started. */
		void processingStarted(String sourceName);

		/** Processing for the source ended. */
		void processingEnded(String sourceName);
	}

	/** The driver of the open camera, or null while none is open. */
	static ICanonPowershot device;

	/** The job processing the current shot; null while none is. */
	CaptureJob job;
}
