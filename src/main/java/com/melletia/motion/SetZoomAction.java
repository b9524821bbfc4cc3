package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.text.DecimalFormat;

import javax.swing.AbstractAction;

/**
 * Written for ZoomLabel's menu: an entry named by its zoom level (as the zoom box shows it) that
 * sets that zoom. The program does not create one.
 */
@SuppressWarnings("serial")
class SetZoomAction extends AbstractAction
{
	final Settings.ZoomController controller;
	final double zoom;

	SetZoomAction(Settings.ZoomController controller, double zoom)
	{
		// The label is fixed when the action is built.
		super(format(zoom));
		this.controller = controller;
		this.zoom = zoom;
	}

	private static String format(double zoom)
	{
		// Uses the default locale's format, which has at most three fraction digits: 1.5 shows as
		// "1.5", 2.0 as "2", and 0.3333 as "0.333" in an English locale.
		DecimalFormat format = new DecimalFormat();
		format.setMinimumFractionDigits(0);
		format.setDecimalSeparatorAlwaysShown(false);
		return format.format(zoom);
	}

	public void actionPerformed(ActionEvent e)
	{
		controller.setZoom(zoom);
	}
}
