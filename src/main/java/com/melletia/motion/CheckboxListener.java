/*
 * Handles the outline check box: if the mask engine is not active it clicks the panel's activate
 * button first, then passes the check box state to setAspectOutline.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckboxListener implements ActionListener
{
	final MaskPanel panel;
	final ProgressModel engine;
	
	CheckboxListener(MaskPanel panel, ProgressModel engine)
	{
		this.panel = panel;
		this.engine = engine;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		if (!engine.isActive())
			panel.activateButton.doClick();
		engine.setAspectOutline(panel.outlineCheckBox.isSelected());
	}
}
