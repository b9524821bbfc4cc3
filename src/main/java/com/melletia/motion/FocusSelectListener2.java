/*
 * Selects the panel's option button whenever the component this listener is attached to gains
 * keyboard focus.
 */
package com.melletia.motion;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusSelectListener2 extends FocusAdapter
{
	final OptionsPanel panel;
	
	FocusSelectListener2(OptionsPanel panel)
	{
		this.panel = panel;
	}
	
	@Override
	public void focusGained(FocusEvent arg0)
	{
		panel.optionButton.setSelected(true);
	}
}
