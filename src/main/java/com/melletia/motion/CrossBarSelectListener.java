/*
 * Connects a DirectShow capture device's crossbar to the input chosen in a combo box each time the
 * combo fires an action.
 */
package com.melletia.motion;

import java.awt.Component;

import de.humatic.dsj.DSCapture;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class CrossBarSelectListener implements ActionListener
{
	final Component outer;
	final DSCapture.CaptureDevice device;
	final JComboBox comboBox;

	CrossBarSelectListener(Component outer, DSCapture.CaptureDevice device, JComboBox comboBox)
	{
		super();
		this.outer = outer;
		this.device = device;
		this.comboBox = comboBox;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Combo order must match the device's pin order, since the selected index goes straight
		// through as the first pin argument; getSelectedIndex gives -1 when nothing is selected.
		device.connectCrossBarPins(comboBox.getSelectedIndex(), 0, true);
	}
}
