package com.melletia.motion;

/**
 * Follows the play clock of the audio: the clock hands each position (in microseconds) to
 * acceptFrame on its own thread, and postFrameTask queues a position for the event thread.
 */
public interface TimelineListener
{
	/** Takes the position on the clock's thread; false stops the clock. */
	boolean acceptFrame(long time);

	/** Queues the position for the event thread. */
	void postFrameTask(long time);
}
