/*
 * On each action, activates the audio options through the panel's activate button if they are
 * inactive, then passes the checkbox state to setOptionSelected.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener2 implements ActionListener {
	final AudioOptions audioOptions;
	final OptionsPanel optionsPanel;

	ToggleActionListener2(OptionsPanel optionsPanel, AudioOptions audioManager) {
		this.optionsPanel = optionsPanel;
		audioOptions = audioManager;
	}

	public void actionPerformed(ActionEvent e) {
        // doClick runs the button's listeners synchronously, so activation finishes before the
        // option is set.
        if(!audioOptions.isActive())
        	optionsPanel.activateButton.doClick();
    	audioOptions.setOptionSelected(optionsPanel.optionCheckBox.isSelected());
	}
}
