package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Enter in the cell editor of the lip-sync timeline stores the text and closes the editor. */
class EditCommitListener2 implements ActionListener
{
	final TimelineView view;
	final Settings host;

	EditCommitListener2(TimelineView view, Settings host)
	{
		this.view = view;
		this.host = host;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The text is stored before the focus goes back to the host.
		view.endEdit();
		host.requestFocusInWindow();
	}
}
