package com.melletia.motion;

/**
 * A task which simply invokes a method on an object.
 */
class DelegateTask implements Runnable {

	final DelegateTarget target;

	DelegateTask(DelegateTarget target) {
		this.target = target;
	}

	public void run() {
		target.perform();
	}
}
