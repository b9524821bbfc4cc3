package com.melletia.motion;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.text.JTextComponent;

/** Selects the text of a DataTable's cell editor when it gets the focus, so typing replaces it. */
class EditFocusListener extends FocusAdapter
{
	final DataTable table;

	EditFocusListener(DataTable table)
	{
		this.table = table;
	}

	@Override
	public void focusGained(FocusEvent e)
	{
		// Only text components can select their contents. Any other editor is left as it is.
		if (e.getSource() instanceof JTextComponent)
		{
			((JTextComponent) e.getSource()).selectAll();
		}
	}
}
