/*
 * Refreshes the owner's view each time it is run.
 */
package com.melletia.motion;

class RefreshTask4 implements Runnable {
	final ProjectHolder owner;

	RefreshTask4(ProjectHolder owner) {
		this.owner = owner;
	}

	public void run() {
		owner.view.refresh();
	}
}
