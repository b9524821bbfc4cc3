package com.melletia.motion;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Written for WaveformPanel: when the sound wave column of the sheet gains or loses the focus, the
 * sheet (ControlPanel2) is shown again. The program does not create one.
 */
class PanelFocusListener implements FocusListener
{
	final ControlPanel2 owner;

	PanelFocusListener(ControlPanel2 owner)
	{
		this.owner = owner;
	}

	/**
	 * Both gaining and losing focus refresh the sheet, so it is redrawn whichever way focus moves.
	 */
	public void focusGained(FocusEvent e)
	{
		owner.refresh();
	}

	public void focusLost(FocusEvent e)
	{
		owner.refresh();
	}
}
