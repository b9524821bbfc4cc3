package com.melletia.motion;

/**
 * Host of ImageLoadTask2: a loader whose worker writes an image file; the task waits on the worker
 * until it is ready, reads the image, and then has the worker's scheduler run PostLoadTask, which
 * tells the worker that the load under its label is over. The program creates none.
 */
class ImageLoader
{
	/** Writes the image files; the tasks wait on it (it is notified when ready). */
	interface Worker
	{
		/**
		 * Tasks read this under the worker's lock, so it should change and be notified while that
		 * lock is held.
		 */
		boolean isReady();

		Scheduler getScheduler();

		/** The load under the label is over, whether it worked or not. */
		void loadEnded(String label);
	}

	/**
	 * Shared by every task of this loader; they synchronize on it to wait.
	 */
	final Worker worker;

	ImageLoader(Worker worker)
	{
		this.worker = worker;
	}
}
