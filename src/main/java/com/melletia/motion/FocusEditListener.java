package com.melletia.motion;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** Keeps the typed program name when the name field loses the focus. */
class FocusEditListener extends FocusAdapter {
	final TreeView owner;
	final DmxEditor context;

	FocusEditListener(TreeView owner, DmxEditor context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void focusLost(FocusEvent e) {
		// Commits only while the name editor is still shown, so a loss of focus after the edit has
		// ended does nothing.
		if (owner.nameEditor.isVisible())
			owner.commitEdit();
	}
}
