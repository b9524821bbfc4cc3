/*
 * Horizontal box holding a left-aligned label, a rigid area 30 pixels high that sets the row's
 * height, and glue that pushes buttons added later toward the right.
 */
package com.melletia.motion;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class LabelledButtonBox extends Box {
	public LabelledButtonBox(String title, Container owner) {
		super(BoxLayout.X_AXIS);
		JLabel label = new JLabel(title,SwingConstants.LEFT);
		label.setFont(Theme.labelFont);
		add(Box.createHorizontalStrut(4));
		add(label);
		add(Box.createRigidArea(new Dimension(1,30)));
		add(Box.createHorizontalGlue());
		// The empty border adds 10 pixels on the left, right and bottom, and none on top.
		setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
	}

	public void addButton(AbstractButton button) {
		add(button);
	}
}
