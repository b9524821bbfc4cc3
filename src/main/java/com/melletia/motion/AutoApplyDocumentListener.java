/*
 * Calls apply() on the editor field after any document change, whether an insert, a removal or an
 * attribute change, but only while the field's autoApply flag is set; the flag is read again on
 * every event.
 */
package com.melletia.motion;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class AutoApplyDocumentListener implements DocumentListener {
	
	final EditorField editorField;
	
	AutoApplyDocumentListener(EditorField applyer) {
		editorField = applyer;
	}
	
	/**
	 * Swing fires changedUpdate for attribute changes in styled documents.
	 */
	public void changedUpdate(DocumentEvent e) {
		if(editorField.autoApply)
			editorField.apply();				
	}

	public void insertUpdate(DocumentEvent e) {
		if(editorField.autoApply)
			editorField.apply();				
	}

	public void removeUpdate(DocumentEvent e) {
		if(editorField.autoApply)
			editorField.apply();	
	}
}
