/*
 * Commits the owner's value field on every document change, whether insert, removal or attribute
 * change, so the field's value follows the text as it is typed.
 */
package com.melletia.motion;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class EditCommitListener implements DocumentListener {

	final ActionHandler owner;
	
	EditCommitListener(ActionHandler owner) {
		this.owner = owner;
	}
	
	@Override
	public void changedUpdate(DocumentEvent e) {
		// Any exception from the commit is swallowed, so text that cannot be committed never
		// raises an error from this listener.
		try {
			owner.valueField.commitEdit();
		}
		catch (Exception ex) {
		}
	}
	
	@Override
	public void insertUpdate(DocumentEvent e) {
		try {
			owner.valueField.commitEdit();
		}
		catch (Exception ex) {
		}
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		try {
			owner.valueField.commitEdit();
		}
		catch (Exception ex) {
		}
	}
}
