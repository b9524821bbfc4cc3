package com.melletia.motion;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A panel of radio buttons and the index of the chosen one; RadioSelectListener sets the index
 * and selects the matching button.
 */
class RadioGroupPanel extends JPanel {

	/** The selected index while no choice is made. */
	static final int UNSET = -1;

	final JRadioButton[] buttons;
	int selectedIndex = UNSET;
	/** The button selected while the choice is unset. */
	int defaultIndex;

	RadioGroupPanel(JRadioButton[] buttons) {
		this.buttons = buttons;
		for (int i = 0; i < buttons.length; i++) {
			add(buttons[i]);
		}
	}
}
