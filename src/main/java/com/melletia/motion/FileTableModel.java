package com.melletia.motion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Host for ClearAction: the files of a file list in a table, one a row by name; ClearAction
 * shows it anew after it clears the app's file choice (StopMotionApp.fileList()). The program
 * creates none.
 */
@SuppressWarnings("serial")
class FileTableModel extends AbstractTableModel
{
	/**
	 * Rows follow list order. After changing the list, a caller must fire a table-model event for
	 * views to update.
	 */
	final List<File> files = new ArrayList<File>();

	public int getRowCount()
	{
		return files.size();
	}

	public int getColumnCount()
	{
		return 1;
	}

	public Object getValueAt(int row, int column)
	{
		// There is only one column, so column is ignored. A row outside the list throws
		// IndexOutOfBoundsException.
		return files.get(row).getName();
	}
}
