package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Written for ZoomLabel's menu: asks for a zoom of the user's own (the last one given is offered)
 * and sets it. No text of the entry or the question stands in the tree, so both are empty. The
 * program does not create one.
 */
@SuppressWarnings("serial")
class CustomZoomAction extends AbstractAction
{
	final Settings.ZoomController controller;

	CustomZoomAction(Settings.ZoomController controller)
	{
		this.controller = controller;
	}

	public void actionPerformed(ActionEvent e)
	{
		Double current = controller.getCustomZoom();
		// The current custom zoom is offered as the initial value. A null answer means the user
		// cancelled.
		Object answer = JOptionPane.showInputDialog(null, "", "", JOptionPane.QUESTION_MESSAGE, null, null, current);
		if (answer == null)
			return;
		try
		{
			// Spaces around the number are ignored. "1.5" becomes the custom zoom and is then
			// applied.
			double zoom = Double.parseDouble(answer.toString().trim());
			controller.setCustomZoom(zoom);
			controller.setZoom(zoom);
		}
		catch (NumberFormatException ex)
		{
			// not a number: the zoom stays
		}
	}
}
