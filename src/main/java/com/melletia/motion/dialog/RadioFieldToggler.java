/*
 * Disables a number field and resets it to 0 while a radio button is selected, and enables it
 * again when a click leaves the radio unselected.
 */
package com.melletia.motion.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFormattedTextField;
import javax.swing.JRadioButton;

final class RadioFieldToggler implements ActionListener {
	private JRadioButton radio;
	private JFormattedTextField valueField;
		
	RadioFieldToggler (AxisPanel axisDialog, JRadioButton button, JFormattedTextField field) {
		radio = button;
		valueField = field;
	}
	
	public final void actionPerformed(ActionEvent event) {
		boolean enable = !radio.isSelected();
		valueField.setEnabled(enable);
		if (!enable) valueField.setValue(new Integer(0));
	}
}
