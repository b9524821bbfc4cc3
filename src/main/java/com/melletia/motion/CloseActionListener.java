/*
 * Sets the given ButtonPainter inactive each time the action fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseActionListener implements ActionListener {
	final ButtonPainter target;

	CloseActionListener(ButtonPainter target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.setActive(false);
	}
}
