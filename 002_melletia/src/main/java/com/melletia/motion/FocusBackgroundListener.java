package com.melletia.motion;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusBackgroundListener implements FocusListener {
	final Flags owner;
	final EditorPanel panel;
	
	FocusBackgroundListener(EditorPanel panel, Flags owner) {
		this.panel = panel;
		this.owner = owner;
	}
	
	public void focusGained(FocusEvent event) {
		panel.textField.setBackground(EditorPanel.focusBackground);
		owner.app.getKeyHandler().setEnabled(false);
		panel.focused = true;
	}
	
	public void focusLost(FocusEvent event) {
		panel.textField.setBackground(Theme.fieldBackground);
		owner.app.getKeyHandler().setEnabled(true);
		panel.focused = false;
	}
}
