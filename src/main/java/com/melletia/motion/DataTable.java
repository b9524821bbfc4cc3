package com.melletia.motion;

import com.melletia.motion.scene.DrawingNodeType;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * A table whose cells are edited in a text field (TextCellEditor) and whose buttons paint with the
 * table's colours (SelectableButtonUI). ToggleNodeTypesAction sets all of its node types at once.
 * Its plot (a canvas in plotPanel) is put back to its first view by a double click
 * (DoubleClickResetListener), which says so in the table's tool tip.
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

	/** The canvas of the plot: its view can be reset and its mouse handler set (null: none). */
	interface PlotCanvas
	{
		void resetView();

		void setMouseHandler(CanvasMouseHandler handler);
	}

	/**
	 * A flag the code reads (BrowseFileListener): while set, a browse starts in the folder the
	 * system property names rather than beside the path given. Nothing sets it.
	 */
	static boolean keepPath;

	PlotCanvas canvas;
	JComponent plotPanel;

	/** Shows a message for the user: the table's tool tip. */
	void showMessage(String text)
	{
		// Each message replaces the tool tip, so only the last one is shown.
		setToolTipText(text);
	}

	/**
	 * BTN_SELECT gets the table's selection background. Every other role gets the foreground.
	 */
	Color getColor(ColorRole role)
	{
		// A null role throws NullPointerException.
		switch (role)
		{
		case BTN_SELECT:
			return getSelectionBackground();
		default:
			return getForeground();
		}
	}
}
