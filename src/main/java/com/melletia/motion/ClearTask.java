/*
 * Drops the owner's pending value, then clears the tree in the owner's context session.
 */
package com.melletia.motion;

class ClearTask implements Runnable {

	final Updater owner;
	
	ClearTask(Updater owner) {
		this.owner = owner;
	}
	
	public void run() {
		synchronized (this) {
			if (owner.pending != null) {
				owner.pending = null;
			}
		}
		owner.context.getSession().getTree().clear();
	}
}
