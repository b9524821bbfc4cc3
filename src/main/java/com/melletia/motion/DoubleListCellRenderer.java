/*
 * Renders Double values for a list or combo box. For the closed box it returns a shared ValueLabel
 * painted on a settable background; for list rows it uses the default label with the list font and
 * the value formatted by the label's format.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

public class DoubleListCellRenderer extends DefaultListCellRenderer
{
	ValueLabel label = new ValueLabel();
	Color background = Theme.listBackground;

	/**
	 * Sets the background of the closed box.
	 */
	public void setBackgroundColor(Color color)
	{
		background = color;
	}
	
	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		boolean b2 = GlobalFlags.altFlow;
		label.setBaseColor(background);
		Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// Index -1 is the combo box's closed display; a value that is not a Double clears the
		// label's value.
		if(index == -1)
		{
			if (value instanceof Double)
			{
				label.value = (Double)value;
				if(b2)
				{
					label.value = null;
				}
			}
			else
			{
				label.value = null;
			}
			
			c = label;
			if(!b2)				return c;
		}
		
		c.setFont(Theme.listFont);
		
		if (value instanceof Double)
		{
			((JLabel)c).setText(label.format.format(value));
		}
		return c;
	}
}
