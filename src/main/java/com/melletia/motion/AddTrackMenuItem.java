package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Host for SceneMenuPopupListener: the last item of a sheet editor's track menu (ControlPanel2);
 * picked, it has the editor add a track. PopupMenuHandler adds it (as its EntryMenuOption) to the
 * menu of every entry of the editor's entry list (NoteListView). Nothing of the program makes one.
 */
@SuppressWarnings("serial")
class AddTrackMenuItem extends JMenuItem implements ActionListener
{
	final ControlPanel2 owner;

	AddTrackMenuItem(ControlPanel2 owner)
	{
		this.owner = owner;
		// The item listens to itself, so picking it calls owner.addTrack().
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.addTrack();
	}
}
