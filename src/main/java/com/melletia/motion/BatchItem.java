package com.melletia.motion;

/**
 * One entry of a batch: a level for one channel of a session.
 */
public class BatchItem {

	final int channel;

	final int value;

	/**
	 * Both fields are final, so an item cannot change after it is made.
	 */
	public BatchItem(int channel, int value) {
		this.channel = channel;
		this.value = value;
	}
}
