/*
 * Calls update() on the owner's owner's owner whenever it runs.
 */
package com.melletia.motion;

class UpdateTask2 implements Runnable {

	final SelectionTask owner;
	
	UpdateTask2(SelectionTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.owner.update();
	}
}
