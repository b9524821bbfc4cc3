package com.melletia.motion;

import java.awt.Color;

import javax.swing.JTable;

/**
 * A table whose cells are edited in a text field (TextCellEditor) and whose buttons paint with the
 * table's colours (SelectableButtonUI).
 */
class DataTable extends JTable
{
	Color getColor(ColorRole role)
	{
		switch (role)
		{
		case BTN_SELECT:
			return getSelectionBackground();
		default:
			return getForeground();
		}
	}
}
