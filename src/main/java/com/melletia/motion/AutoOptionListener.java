/*
 * Action listener that copies the panel's auto checkbox state into the audio options and then
 * calls update on the panel.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoOptionListener implements ActionListener
{
	AutoOptionListener(OptionsPanel _OptionsPanel, AudioOptions _AudioOptions)
	{
		owner = _OptionsPanel;
		target = _AudioOptions;
	}

	public void actionPerformed(ActionEvent e)
	{
		target.setAuto(owner.autoCheckBox.isSelected());
		// Runs after setAuto, so the panel updates with the value already stored.
		owner.update();
	}
	
	final OptionsPanel owner;
	final AudioOptions target;
}
