/*
 * Runnable that, on its first run, creates and shows a non-modal progress dialog held by the
 * owner. Later runs set that dialog's title and message.
 */
package com.melletia.motion;

class DialogOpener2 implements Runnable {
	final DialogHolder owner;
	final String title;
	final String text;

	DialogOpener2(DialogHolder owner, String title, String text) {
		this.owner = owner;
		this.title = title;
		this.text = text;
	}

	public void run() {
		if (owner.dialog == null) {
			owner.dialog = ProgressDialog2.create(owner.context, title, text, owner.context.getAnimationWindow(), true);
			owner.dialog.setModal(false);
			owner.dialog.setVisible(true);

			if (!GlobalFlags.branchFlag)
				return;
		}

		owner.dialog.setTitle(title);
		owner.dialog.setMessage(text);
	}
}
