/*
 * Records this button's index as the group's selection and selects the matching button, falling
 * back to the default button when the index equals RadioGroupPanel.UNSET.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RadioSelectListener implements ActionListener {

	public void actionPerformed(ActionEvent e) {
		owner.selectedIndex = index;
		if (owner.selectedIndex == RadioGroupPanel.UNSET) {
			owner.buttons[owner.defaultIndex].setSelected(true);
			// With UNSET, only the default button is selected unless GlobalFlags.debug is set.
			if (!GlobalFlags.debug) {
				return;
			}
		}
		owner.buttons[owner.selectedIndex].setSelected(true);
	}

	RadioSelectListener(RadioGroupPanel panel, int index1) {
		owner = panel;
		index = index1;
	}
	
	/*
	 * panel and state
	 */
	final RadioGroupPanel owner;
	final int index;
}
