/*
 * A keyboard action that calls model.trigger(false) unless a JTextField holds focus, so typing in
 * a text field does not fire it.
 */
package com.melletia.motion;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTextField;

class FocusAwareAction extends AbstractAction {
	final KeyframeEditorModel model;

	FocusAwareAction(KeyframeEditorModel editorModel) {
		model = editorModel;
	}

	public void actionPerformed(ActionEvent e) {
		if(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() instanceof JTextField)
			return;
		
		model.trigger(false);
	}
}
