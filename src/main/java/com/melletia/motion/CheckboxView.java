package com.melletia.motion;

import java.awt.Point;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * A panel with an option check box, shown in a scroll pane that it can scroll by steps.
 */
@SuppressWarnings("serial")
class CheckboxView extends JPanel
{
	final JCheckBox checkbox = new JCheckBox();

	CheckboxView()
	{
		add(checkbox);
	}

	/** Moves the view of the enclosing scroll pane, kept inside the panel. */
	void scrollBy(int dx, int dy)
	{
		JViewport viewport = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, this);
		if (viewport == null)
			return;
		Point p = viewport.getViewPosition();
		int maxX = Math.max(0, getWidth() - viewport.getExtentSize().width);
		int maxY = Math.max(0, getHeight() - viewport.getExtentSize().height);
		viewport.setViewPosition(new Point(Math.min(maxX, Math.max(0, p.x + dx)), Math.min(maxY, Math.max(0, p.y + dy))));
	}
}
