package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Host for SceneMenuPopupListener: an item of a sheet editor's track menu (ControlPanel2) for one
 * track of the scene; picked, it hands its track to the editor. Nothing of the program makes one.
 */
@SuppressWarnings("serial")
class TrackMenuItem extends JMenuItem implements ActionListener
{
	final ControlPanel2 owner;
	final ControlPanel2.TrackCell cell;

	TrackMenuItem(ControlPanel2 owner, ControlPanel2.TrackCell cell)
	{
		this.owner = owner;
		this.cell = cell;
		// The item listens to itself, so picking it hands its cell to owner.selectTrack.
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.selectTrack(cell);
	}
}
