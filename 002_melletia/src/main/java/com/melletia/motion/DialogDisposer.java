package com.melletia.motion;

class DialogDisposer implements Runnable {
	final PopupHolder owner;

	DialogDisposer(PopupHolder owner) {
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
