/*
 * Action listener that tunes the capture device to the channel number parsed from the selected
 * combo item's text, after skipping its first eight characters.
 */
package com.melletia.motion;

import java.awt.Component;

import de.humatic.dsj.DSCapture;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class TvChannelListener implements ActionListener
{
	TvChannelListener(Component _owner, JComboBox _combo, DSCapture.CaptureDevice _device)
	{
		owner = _owner;
		comboBox = _combo;
		device = _device;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Item text must be eight characters followed by a whole number, so "XXXXXXXX12" gives
		// channel 12; shorter text throws here, and an empty or non-numeric rest throws at
		// parseInt.
		String s = comboBox.getSelectedItem().toString().substring(8);
		int value = Integer.parseInt(s);
		device.setTVChannel(value, true);
	}
	
	final Component owner;
	final JComboBox comboBox;
	final DSCapture.CaptureDevice device;
}
