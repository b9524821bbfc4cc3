/*
 * While the editor field's text field has focus, it gets the field's focus background and the
 * animation window's shortcuts are turned off. Losing focus restores the theme background,
 * re-enables shortcuts and clears the focused flag.
 */
package com.melletia.motion;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusBackgroundListener implements FocusListener {
	final StopMotionApp owner;
	final EditorField panel;
	
	FocusBackgroundListener(EditorField panel, StopMotionApp owner) {
		this.panel = panel;
		this.owner = owner;
	}
	
	public void focusGained(FocusEvent event) {
		panel.textField.setBackground(panel.focusBackground);
		owner.getAnimationWindow().setShortcutsEnabled(false);
		panel.focused = true;
	}
	
	public void focusLost(FocusEvent event) {
		panel.textField.setBackground(Theme.fieldBackground);
		owner.getAnimationWindow().setShortcutsEnabled(true);
		panel.focused = false;
	}
}
