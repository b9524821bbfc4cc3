package com.melletia.motion;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** Ends the edit of a DataTable's cell, keeping the typed value, when its editor loses the focus. */
class EditCommitFocusListener extends FocusAdapter
{
	final DataTable table;

	EditCommitFocusListener(DataTable table)
	{
		this.table = table;
	}

	@Override
	public void focusLost(FocusEvent e)
	{
		// Only an editing table has a cell editor; getCellEditor returns null otherwise. Stopping
		// it keeps the typed value.
		if (table.isEditing())
		{
			table.getCellEditor().stopCellEditing();
		}
	}
}
