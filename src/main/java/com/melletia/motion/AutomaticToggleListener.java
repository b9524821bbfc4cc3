/*
 * Action listener bound to one pass array by index. On each change it sets that pass's automatic
 * flag to the checkbox state, enables the paired text field only while the checkbox is selected,
 * and refreshes the exposure panel.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;

import com.melletia.motion.dialog.ExposurePanel;

class AutomaticToggleListener implements ActionListener
{
	AutomaticToggleListener(ExposurePanel _owner, int _index, JCheckBox _checkbox, JFormattedTextField _field)
	{
		owner = _owner;
		index = _index;
		checkbox = _checkbox;
		field = _field;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.getScene().getPassArray(index).setAutomatic(checkbox.isSelected());
		// The field is enabled exactly when automatic is on, and disabled when it is off.
		field.setEnabled(checkbox.isSelected());
		owner.refreshContent();
	}

	final ExposurePanel owner;
	final int index;
	final JCheckBox checkbox;
	final JFormattedTextField field;
}
