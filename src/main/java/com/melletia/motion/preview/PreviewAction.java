package com.melletia.motion.preview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action that resets the zoom of the PreviewFrame.
 */
public final class PreviewAction extends AbstractAction
{
	private PreviewFrame panel;

	public PreviewAction(PreviewFrame panel)
	{
		this.panel = panel;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Restores the preview frame's default zoom.
		panel.resetZoom();
	}
}
