/*
 * Keeps the audio options' enabled flag in line with the panel's option checkbox, first clicking
 * the panel's enable box whenever the option is currently off.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckboxSyncListener implements ActionListener {

	public void actionPerformed(ActionEvent event) {
		if (!options.isOptionEnabled()) {
			panel.enableBox.doClick();
		}
		options.setOptionEnabled(panel.optionBox.isSelected());
	}
	
	CheckboxSyncListener(OptionsPanel optionspanel, AudioOptions ao) {
		panel = optionspanel;
		options = ao;
	}
	
	/*
	 * options and options panel
	 */
	final AudioOptions options;
	final OptionsPanel panel;
}
