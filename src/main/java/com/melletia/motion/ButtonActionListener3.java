/*
 * Forwards every action event to the options panel's handleAction, without passing the event on.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener3 implements ActionListener {
	final OptionsPanel target;

	ButtonActionListener3(OptionsPanel target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.handleAction();
	}
}
