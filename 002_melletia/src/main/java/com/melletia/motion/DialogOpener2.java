package com.melletia.motion;

class DialogOpener2 implements Runnable {
	final DialogHost owner;
	final String title;
	final String text;

	DialogOpener2(DialogHost owner, String title, String text) {
		this.owner = owner;
		this.title = title;
		this.text = text;
	}

	public void run() {
		if (owner.progressDialog == null) {
			owner.progressDialog = ProgressDialog2.create(owner.parent, title, text, owner.parent.getOptions(), true);
			owner.progressDialog.setModal(false);
			owner.progressDialog.setVisible(true);

			if (!PopupHolder.branchFlag)
				return;
		}

		owner.progressDialog.setTitle(title);
		owner.progressDialog.setMessage(text);
	}
}
