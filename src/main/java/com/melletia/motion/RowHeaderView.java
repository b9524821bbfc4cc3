package com.melletia.motion;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The header of a list of rows: a cell per row that can be pressed, and a menu button at its
 * right end; the pop-up trigger opens the same menu.
 */
@SuppressWarnings("serial")
class RowHeaderView extends JComponent
{
	final List<Rectangle> cellBounds = new ArrayList<Rectangle>();
	final List<String> menuItems = new ArrayList<String>();
	/**
	 * -1 while no cell is pressed.
	 */
	int pressedIndex = -1;

	RowHeaderView(RowActions actions)
	{
		addMouseListener(new PopupMenuMouseAdapter(this, actions));
	}

	/** The row cell under a point, or -1. */
	int indexAt(Point p)
	{
		// The first match wins, so overlapping cells resolve to the lower index.
		for (int i = 0; i < cellBounds.size(); i++) {
			if (cellBounds.get(i).contains(p))
				return i;
		}
		return -1;
	}

	int getHeaderWidth()
	{
		return getWidth();
	}

	JPopupMenu createMenu()
	{
		// Built anew each time, so it shows the current menuItems.
		JPopupMenu menu = new JPopupMenu();
		for (String item : menuItems)
			menu.add(new JMenuItem(item));
		return menu;
	}

	/** Opens the menu where the platform's pop-up trigger was pressed; false for other presses. */
	boolean handlePopupTrigger(MouseEvent e)
	{
		if (!e.isPopupTrigger())
			return false;
		// Opening the menu clears any pressed cell.
		pressedIndex = -1;
		createMenu().show(this, e.getX(), e.getY());
		return true;
	}
}
