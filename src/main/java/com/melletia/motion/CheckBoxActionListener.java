/*
 * Copies the mask-offset check box's selected state into the preview settings, then has the
 * control panel refresh so its display follows the new value.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxActionListener implements ActionListener
{
	final ControlPanel		optionsPanel;
	final VideoPreviewPanel	settings;


	CheckBoxActionListener(ControlPanel panel, VideoPreviewPanel settings)
	{
		optionsPanel = panel;
		this.settings = settings;
	}


	public final void actionPerformed(ActionEvent evt)
	{
		settings.setMaskOffsetEnabled(optionsPanel.maskOffsetCheckBox.isSelected());
		optionsPanel.refresh();
	}
}
