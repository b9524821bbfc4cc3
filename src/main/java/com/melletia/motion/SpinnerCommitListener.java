/*
 * Commits the owner's formatted field on every document change, so the field's value follows the
 * typed text without waiting for focus loss or Enter; text that fails to parse is ignored and the
 * last valid value stays.
 */
package com.melletia.motion;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SpinnerCommitListener implements DocumentListener {

	@Override
	public void changedUpdate(DocumentEvent e) {
        try
        {
            owner.formattedField.commitEdit();
        }
        catch(Exception ex) {}
    }

	@Override
	public void insertUpdate(DocumentEvent e) {
        try
        {
            owner.formattedField.commitEdit();
        }
        catch(Exception ex) {}
    }

	@Override
	public void removeUpdate(DocumentEvent e) {
        try
        {
            owner.formattedField.commitEdit();
        }
        catch(Exception ex) {}
    }

	SpinnerCommitListener(Refreshable spinner) {
		this.owner = spinner;
	}
	
	/*
	 * owner
	 */
	final Refreshable owner;
}
