/*
 * Calls refresh() on the editor field for every document insert, removal or attribute change while
 * its autoRefresh flag is set; the flag is checked on each event, so toggling it takes effect at
 * once.
 */
package com.melletia.motion;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class ChangeRefreshListener implements DocumentListener {
	
	final EditorField editorField;
	
	ChangeRefreshListener(EditorField applyer) {
		editorField = applyer;
	}
	
	public void changedUpdate(DocumentEvent e) {
		if(editorField.autoRefresh) {
			editorField.refresh();
		}				
	}

	public void insertUpdate(DocumentEvent e) {
		if(editorField.autoRefresh) {
			editorField.refresh();
		}				
	}

	public void removeUpdate(DocumentEvent e) {
		if(editorField.autoRefresh) {
			editorField.refresh();
		}		
	}
}
