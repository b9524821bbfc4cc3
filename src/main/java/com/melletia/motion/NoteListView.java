package com.melletia.motion;

import javax.swing.JPopupMenu;

/**
 * Host for PopupMenuHandler: the list of a sheet editor's entries (ControlPanel2.entries), with
 * the entry selected in it and the popup menu about that entry, which the handler fills as it
 * opens. Nothing of the program makes one.
 */
class NoteListView
{
	final ControlPanel2 model;
	final JPopupMenu popupMenu = new JPopupMenu();
	/**
	 * Index in the entries list of the entry that the popup acts on.
	 */
	int selectedIndex;

	NoteListView(ControlPanel2 model)
	{
		this.model = model;
	}
}
