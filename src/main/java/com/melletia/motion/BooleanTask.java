/*
 * Runnable that, when run, passes its stored boolean to the target's apply method.
 */
package com.melletia.motion;

class BooleanTask implements Runnable {
	BooleanTask(Player target, boolean value) {
		this.target = target;
		this.value = value;
	}

	boolean value;

	final Player target;

	public void run() {
		target.apply(value);
	}
}
