/*
 * Opens a color chooser seeded with the dialog's color button background and stores the chosen
 * color back on that button, so the button itself holds the exposure cue color.
 */
package com.melletia.motion.preview;

import com.melletia.motion.dialog.ColorChooserDialog;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

final class ExposureColorAction implements ActionListener
{
	private ExposureDialog dialog;

	ExposureColorAction(ExposureDialog dialog)
	{
		this.dialog = dialog;
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public final void actionPerformed(ActionEvent event)
	{
		ColorChooserDialog chooser = new ColorChooserDialog();
		// A new Color is built from the background's RGB value to serve as the chooser's starting
		// color.
		Color newColor = chooser.chooseColor((JComponent)dialog.getContentPane(), "Choose Exposure Color (For Visual Cue)", new Color(dialog.colorButton.getBackground().getRGB()));
		dialog.colorButton.setBackground(newColor);
	}
}
