package com.melletia.motion;

import com.melletia.motion.scene.AxisType;

import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.text.NumberFormat;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;

/**
 * One axis row of the axis list. Items are in the order of the scene's axis array; their place
 * on screen follows the axes' view positions. A rig axis has a value to send its motor to, and
 * takes the motor's position as its home.
 */
class AxisItem {

	final AxisListPanel list;
	final int axisIndex;
	final Rectangle bounds = new Rectangle();

	final MotionPanel machine;
	final AxisType axis;
	final JFormattedTextField valueField = new JFormattedTextField(NumberFormat.getNumberInstance());
	final JButton goButton = new JButton("Go");
	final JButton homeButton = new JButton("Home");

	AxisItem(AxisListPanel list, int axisIndex) {
		this.list = list;
		this.axisIndex = axisIndex;
		machine = list.owner.rig;
		axis = machine.getAxis(axisIndex);
		valueField.setValue(Double.valueOf(0));
		goButton.addActionListener(new RefreshActionListener4(this));
		homeButton.addActionListener(new HomePositionAction(this));
		boolean rig = axis.getConnectionType() != 0;
		Font font = new Font(Theme.fontName, Font.PLAIN, 10);
		for (javax.swing.JComponent c : new javax.swing.JComponent[] { valueField, goButton, homeButton }) {
			c.setFont(font);
			c.setEnabled(rig);
		}
		goButton.setMargin(new Insets(0, 0, 0, 0));
		homeButton.setMargin(new Insets(0, 0, 0, 0));
	}

	/** The value typed for the axis. */
	public double getCurrentValue() {
		Object v = valueField.getValue();
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	/** Puts the row's controls in its place. */
	void layoutControls() {
		int y = bounds.y + (bounds.height - 20) / 2;
		valueField.setBounds(bounds.x + 90, y, 56, 20);
		goButton.setBounds(bounds.x + 150, y, 36, 20);
		homeButton.setBounds(bounds.x + 190, y, 44, 20);
	}

	/** The place of the row in the list. */
	public Rectangle getBounds() {
		return new Rectangle(bounds);
	}

	/** Where the row is drawn: its place, moved with the mouse while it is being dragged. */
	public Rectangle getArea() {
		Rectangle r = getBounds();
		if (list.selectedIndex == axisIndex && list.dragStart != null && list.dragPoint != null) {
			r.translate(0, list.dragPoint.y - list.dragStart.y);
		}
		return r;
	}
}
