/*
 * Copies the panel checkbox's state into the target options and then has the panel update its
 * state, in that order, so updateState sees the new value.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for option checkbox.
 */
class CheckboxActionListener implements ActionListener {
	
	final AudioOptions target;
	final OptionsPanel panel;
	
	CheckboxActionListener(OptionsPanel panel, AudioOptions target) {
		this.panel = panel;
		this.target = target;
	}
	
	public void actionPerformed(ActionEvent e) {
		target.setSelected(panel.checkBox.isSelected());
		panel.updateState();
	}
	
}
