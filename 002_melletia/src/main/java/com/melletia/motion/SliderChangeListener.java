package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Listens for value changes and turns on the enable toggle first if needed. */
class SliderChangeListener implements ChangeListener
{
	final ControlPanel settingsDialog;
	final VideoPreviewPanel model;

	SliderChangeListener(ControlPanel settingsDialog, VideoPreviewPanel model)
	{
		this.settingsDialog = settingsDialog;
		this.model = model;
	}

	public void stateChanged(ChangeEvent e)
	{
		// if the toggle isn't on yet, activate it first
		if (!settingsDialog.enableBox.isSelected())
		{
			settingsDialog.enableBox.doClick();
		}
		model.setSafeHorizontal(
				((Number) settingsDialog.valueSpinner.getValue()).doubleValue());
	}
}
