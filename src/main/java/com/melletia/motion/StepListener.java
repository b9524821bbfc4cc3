/*
 * Action listener that moves the controller forward by one step each time the action fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepListener implements ActionListener {
	StepListener(ActionHost controller) {
		this.controller = controller;
	}

	final ActionHost controller;

	public void actionPerformed(ActionEvent ae) {
		controller.step(1);
	}
}
