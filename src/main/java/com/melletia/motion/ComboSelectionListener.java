/*
 * Copies the combo box's selected item into the target sink when the selection fires: its value
 * and label, plus an enabled state that is false only for the value -1000.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ComboSelectionListener implements ActionListener {

	final JComboBox box;
	final ValueSink target;

	final ComboPanel panel;
	
	ComboSelectionListener(ComboPanel panel, JComboBox box, ValueSink target) {
		this.panel = panel;
		this.box = box;
		this.target = target;
	}
	
	public void actionPerformed(ActionEvent e) {
		// The cast requires every item to be a ComboItem.
		ComboItem item = (ComboItem)box.getSelectedItem();
		target.setValue(item.value);
		target.setEnabled(item.value != -1000);
		target.setLabel(item.label);
	}

}
