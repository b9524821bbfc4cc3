package com.melletia.motion;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A session of channel levels: holds the levels stored last and the levels applied,
 * which tasks set from an array or from batch items; its work runs in order on its own queue.
 */
public class Session {

	private ExecutorService queue;

	private int[] stored = new int[0];

	private int[] levels = new int[0];

	private boolean changed;

	public synchronized void store(int[] values) {
		// A copy is kept, so later writes to the caller's array do not change the stored levels.
		stored = values.clone();
	}

	public synchronized void apply(int[] values, boolean markChanged) {
		// Only the first values.length levels are replaced; any higher levels keep their values.
		grow(values.length);
		System.arraycopy(values, 0, levels, 0, values.length);
		if (markChanged)
			changed = true;
	}

	public synchronized void applyItems(BatchItem[] items) {
		for (int i = 0; i < items.length; i++) {
			// Grows to channel + 1 so the channel is a valid index, e.g. channel 5 on 3 levels
			// grows to 6, with the new levels at 0.
			grow(items[i].channel + 1);
			levels[items[i].channel] = items[i].value;
			changed = true;
		}
	}

	/**
	 * The session's work queue: one daemon thread that runs the submitted tasks in order.
	 */
	public synchronized ExecutorService getQueue() {
		// This is created on first use under the lock, so only one queue is made.
		if (queue == null) {
			queue = Executors.newSingleThreadExecutor(new ThreadFactory() {
				public Thread newThread(Runnable task) {
					Thread thread = new Thread(task, "Session");
					thread.setDaemon(true);
					return thread;
				}
			});
		}
		return queue;
	}

	/**
	 * Never shrinks; new slots start at 0.
	 */
	private void grow(int size) {
		if (levels.length < size) {
			int[] grown = new int[size];
			System.arraycopy(levels, 0, grown, 0, levels.length);
			levels = grown;
		}
	}
}
