/*
 * Mouse handler for an axis list panel that lets a drag reorder its axes. Presses and clicks go
 * first to the panel's handleMouse. A press the panel does not take clears the owner's selection.
 * On release after a drag, the dragged axis gets a view position next to the nearest axis lying
 * below it, and the panel is laid out again.
 */
package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AxisDragAdapter extends MouseAdapter
{

	AxisDragAdapter(AxisListPanel axisPanel, SceneEditor owner)
	{
		super();

		this.axisPanel = axisPanel;
		this.owner = owner;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		if (axisPanel.handleMouse(e))
			return;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		// handleMouse returning true means the panel took the press, so the selection is left as
		// it is.
		if (axisPanel.handleMouse(e))
			return;

		axisPanel.owner.resetSelection();
		axisPanel.owner.repaint();
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		boolean flag = SceneEditor.flag;

		if (axisPanel.selectedIndex != -1 && axisPanel.dragPoint != null)
		{
			// place the dragged axis just before the nearest axis below it,
			// or at the end of the list when there is none:

			SceneDocument.Scene scene = axisPanel.owner.getSceneModel().getScene();

			// find the closest axis beneath this axis in y...

			int closest = -1;
			int d = 0;

			// Example: the dragged area is at y 40 and the others are at 20, 70 and 55. Only 70
			// and 55 lie below it, and 55 wins with d of 15.
			Rectangle r = axisPanel.items.get(axisPanel.selectedIndex).getArea();

			for (int i = 0; i < axisPanel.items.size(); i++)
			{
				if (i != axisPanel.selectedIndex)
				{
					int y = axisPanel.items.get(i).getArea().y;

					if (y > r.y && (closest == -1 || y - r.y < d))
					{
						d = y - r.y;
						closest = i;
					}
				}

				if (flag) break;
			}

			if (closest != -1)
			{
				// The new position is five less than the target's, so a target at 30 gives 25 and
				// the dragged axis lands just ahead of it.
				scene.getAxisArray(axisPanel.selectedIndex).setViewPosition(
						scene.getAxisArray(closest).getViewPosition() - 5);

				if (flag)
					scene.getAxisArray(axisPanel.selectedIndex).setViewPosition(1000);
			}
			else
				scene.getAxisArray(axisPanel.selectedIndex).setViewPosition(1000);

			axisPanel.layoutItems();

			if (flag)
				axisPanel.handleMouse(e);
		}
		else
			axisPanel.handleMouse(e);

		// Clearing these means a later release skips the reorder branch until a new drag sets them
		// again.
		axisPanel.dragStart = axisPanel.dragPoint = null;
		axisPanel.selectedIndex = -1;

		axisPanel.repaint();
	}

	final AxisListPanel axisPanel;
	final SceneEditor owner;
}
