package com.melletia.motion;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;

/**
 * Clicks on the item list of the badge editor: a click on the face set's picture selects or
 * deselects the face set, a click on an item switches the item on or off.
 */
class ItemPanelMouseHandler extends MouseAdapter
{
	final ItemPanel panel;
	final BadgeEditorContext context;

	ItemPanelMouseHandler(ItemPanel panel, BadgeEditorContext context)
	{
		this.panel = panel;
		this.context = context;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		String set = context.selectedSet;
		if (set == null)
			return;
		Point p = e.getPoint();
		// the picture's place as ItemPanel paints it
		if (new Rectangle(33, 18, 75, 75).contains(p))
		{
			// remove returns false when absent, so this pair toggles membership.
			if (!context.selectedSets.remove(set))
				context.selectedSets.add(set);
		}
		Map items = context.itemBounds.get(set);
		if (items != null)
		{
			// Only the first item hit is toggled; the loop stops there.
			for (Object item : items.keySet())
			{
				if (((Rectangle)items.get(item)).contains(p))
				{
					if (!context.enabledItems.remove(item))
						context.enabledItems.add((String)item);
					break;
				}
			}
		}
		// Both the item panel and the canvas are repainted, since both show the selection.
		panel.repaint();
		context.canvas.repaint();
	}
}
