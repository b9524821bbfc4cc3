package com.melletia.motion;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableColumnModelEvent;

/**
 * A table of the exposure sheet's columns. It notes when the user moves or resizes a column, so
 * that ColumnHeaderMouseListener can store the new order and widths in the model when the drag
 * ends; a popup on the header is about the column at popupColumn.
 */
class ColumnTable extends JTable
{
	/** The columns of a sheet and the table they are shown in; told when they changed. */
	abstract static class Columns
	{
		final List<TrackCell> columns = new ArrayList<TrackCell>();
		JTable table;

		abstract void columnsChanged();
	}

	Columns model;
	boolean columnsMoved;
	boolean columnsResized;
	/**
	 * -1 means no column, which is what columnAtPoint returns outside every column.
	 */
	int popupColumn = -1;
	final JPopupMenu popupMenu = new JPopupMenu();

	@Override
	public void columnMoved(TableColumnModelEvent e)
	{
		super.columnMoved(e);
		// Drags also report moves with equal from and to indexes; those do not count.
		if (e.getFromIndex() != e.getToIndex())
		{
			columnsMoved = true;
		}
	}

	@Override
	public void columnMarginChanged(ChangeEvent e)
	{
		super.columnMarginChanged(e);
		// Any margin change counts as a resize, including a width set from code.
		columnsResized = true;
	}
}
