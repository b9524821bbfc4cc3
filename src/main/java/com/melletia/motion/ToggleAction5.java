/*
 * Sets the host's controls active or inactive using the flag fixed at construction. Every
 * invocation applies that same flag, so one instance never flips the state back.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

@SuppressWarnings("serial")
public class ToggleAction5 extends AbstractAction {

	ControlsHost target;
	boolean enabled;

	public ToggleAction5(ControlsHost host, boolean enabled) {
		this.target = host;
		this.enabled = enabled;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		target.getControls().setActive(enabled);
	}
}
