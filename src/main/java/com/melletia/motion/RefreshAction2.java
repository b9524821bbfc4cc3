/*
 * Asks the owner's panel to refresh whenever the task executes.
 */
package com.melletia.motion;

class RefreshAction2 extends Task {

	final AppController owner;
	
	RefreshAction2(AppController owner) {
		this.owner = owner;
	}
	
	@Override
	public void execute() {
		owner.panel.refresh();
	}
}
