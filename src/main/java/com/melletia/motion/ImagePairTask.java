package com.melletia.motion;

/**
 * Runs on the event thread once StereoExposureTask has rendered the right pass: the panel hears the
 * right pass's file and the output file.
 */
class ImagePairTask implements Runnable
{
	final StereoExposureTask task;
	final String rightFile;
	final String outputFile;

	/**
	 * Only the file names are kept here; the owner is reached through the task when this runs, not
	 * when it is created.
	 */
	ImagePairTask(StereoExposureTask task, String rightFile, String outputFile)
	{
		this.task = task;
		this.rightFile = rightFile;
		this.outputFile = outputFile;
	}

	public void run()
	{
		task.owner.pairRendered(rightFile, outputFile);
	}
}
