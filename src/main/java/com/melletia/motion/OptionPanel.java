package com.melletia.motion;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A panel with an option check box that enables its entry field (CheckBoxListener) and a toggle
 * (ToggleListener).
 */
class OptionPanel extends JPanel {

	final JCheckBox optionCheckBox = new JCheckBox();
	final JTextField optionField = new JTextField();
	boolean toggled;

	/**
	 * Keeps the flag, the check box and the field in step: the field is editable only while
	 * toggled.
	 */
	void setToggled(boolean toggled) {
		this.toggled = toggled;
		optionCheckBox.setSelected(toggled);
		optionField.setEnabled(toggled);
	}
}
