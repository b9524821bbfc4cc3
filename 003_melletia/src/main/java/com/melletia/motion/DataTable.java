package com.melletia.motion;

import com.melletia.motion.scene.DrawingNodeType;

import java.awt.Color;

import javax.swing.JTable;

/**
 * A table whose cells are edited in a text field (TextCellEditor) and whose buttons paint with the
 * table's colours (SelectableButtonUI). ToggleNodeTypesAction sets all of its node types at once.
 */
class DataTable extends JTable
{
	/** The node types of a drawing, read and set as a whole (ToggleNodeTypesAction). */
	interface NodeModel
	{
		DrawingNodeType[] getNodeTypes(boolean selected);

		void setNodeTypes(DrawingNodeType[] types, boolean selected);
	}

	/** The node types the table shows; none is set in the program. */
	NodeModel nodeModel;
	/** The status line text. */
	String status;

	void setStatus(String status)
	{
		this.status = status;
	}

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
