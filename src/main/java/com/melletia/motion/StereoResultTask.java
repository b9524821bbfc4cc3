package com.melletia.motion;

/**
 * Runs on the event thread when StereoExposureTask is done: the panel gets the left file, the
 * output file and the offset between the two passes' stereo positions.
 */
class StereoResultTask implements Runnable
{
	final StereoExposureTask task;
	final String leftFile;
	final String outputFile;
	final double offset;

	StereoResultTask(StereoExposureTask task, String leftFile, String outputFile, double offset)
	{
		this.task = task;
		this.leftFile = leftFile;
		this.outputFile = outputFile;
		this.offset = offset;
	}

	public void run()
	{
		// Called on the event thread. The offset is the right pass's stereo offset minus the
		// left's.
		task.owner.stereoDone(leftFile, outputFile, offset);
	}
}
