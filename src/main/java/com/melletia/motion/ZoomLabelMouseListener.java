package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Written for ZoomLabel: a press on the zoom box pops its menu of zoom levels up under the box's
 * text. The program does not create one.
 */
class ZoomLabelMouseListener extends MouseAdapter
{
	final ZoomLabel label;
	final Settings owner;

	ZoomLabelMouseListener(ZoomLabel label, Settings owner)
	{
		this.label = label;
		this.owner = owner;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		// A new menu is built on every press, so its checks match the current zoom; it opens below
		// the label at the text's x.
		label.buildPopupMenu().show(label, label.textX, label.getHeight());
	}
}
