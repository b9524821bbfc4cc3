package com.melletia.motion;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class ColorCellRenderer extends DefaultListCellRenderer {
	
	//just like DefaultListCellRenderer except the combo box cell shows a ColorCellPanel instead of a String label
	
	ColorCellPanel cellPanel = new ColorCellPanel();
	Color background = Theme.listBackground;
	
	@Override
	public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus ) {
        
        // The panel background is reset on every call because the same panel is reused for every
        // cell.
        cellPanel.setBackgroundColor(background);
        
        Component renderer = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// Index -1 is the closed combo box display, which shows the colour panel with the value's
		// text instead of the default label.
		if (index == -1){   //if dormant cell (the comboBox part)
            cellPanel.label = String.valueOf(value);
            return cellPanel;
		}

		renderer.setFont( Theme.listFont );
		
		return renderer;
	}
}
