/*
 * Runnable that hides and disposes the holder's dialog, then clears the reference so later runs do
 * nothing.
 */
package com.melletia.motion;

class DialogDisposer implements Runnable {
	final DialogHolder owner;

	DialogDisposer(DialogHolder owner) {
		this.owner = owner;
	}

	public void run() {
		if (owner.dialog != null) {
			owner.dialog.setVisible(false);
			owner.dialog.dispose();
			owner.dialog = null;
		}
	}
}
