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
	final JButton exportButton = new JButton("Export");
	final JButton saveButton = new JButton("Save");
	/** Whether the axis (of function 1) has a second and a third child handle. */
	final boolean hasSecondHandle;
	final boolean hasThirdHandle;

	AxisItem(AxisListPanel list, int axisIndex) {
		this.list = list;
		this.axisIndex = axisIndex;
		machine = list.owner.rig;
		// Item index and axis index are the same; the axis comes from the rig panel by that index.
		axis = machine.getAxis(axisIndex);
		valueField.setValue(Double.valueOf(0));
		goButton.addActionListener(new RefreshActionListener4(this));
		homeButton.addActionListener(new HomePositionAction(this));
		exportButton.addActionListener(new ExportActionListener(this));
		saveButton.addActionListener(new SaveActionListener(this));
		// More than one child node gives a second handle, more than two a third.
		hasSecondHandle = axis.sizeOfChildNodesArray() > 1;
		hasThirdHandle = axis.sizeOfChildNodesArray() > 2;
		// Connection type 0 disables value, Go and Home; Export and Save stay enabled for every
		// axis.
		boolean rig = axis.getConnectionType() != 0;
		Font font = new Font(Theme.fontName, Font.PLAIN, 10);
		for (javax.swing.JComponent c : new javax.swing.JComponent[] { valueField, goButton, homeButton }) {
			c.setFont(font);
			c.setEnabled(rig);
		}
		for (JButton b : new JButton[] { exportButton, saveButton }) {
			b.setFont(font);
		}
		goButton.setMargin(new Insets(0, 0, 0, 0));
		homeButton.setMargin(new Insets(0, 0, 0, 0));
		exportButton.setMargin(new Insets(0, 0, 0, 0));
		saveButton.setMargin(new Insets(0, 0, 0, 0));
	}

	/**
	 * The value of the axis curve (dimension -1) or of a child handle's curve at the current
	 * frame.
	 */
	public double getHandleValue(int dimension) {
		return TrackNote.valueAt(TrackNote.axisPoints(axis, dimension), list.owner.getPosition());
	}

	/** The value typed for the axis. */
	public double getCurrentValue() {
		Object v = valueField.getValue();
		// A blank or non-numeric field counts as 0.
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	/** Puts the row's controls in its place. */
	void layoutControls() {
		// Centres the 20-pixel controls in the row, e.g. a 40-high row at y 80 puts them at y 90.
		int y = bounds.y + (bounds.height - 20) / 2;
		valueField.setBounds(bounds.x + 90, y, 56, 20);
		goButton.setBounds(bounds.x + 150, y, 36, 20);
		homeButton.setBounds(bounds.x + 190, y, 44, 20);
		exportButton.setBounds(bounds.x + 238, y, 44, 20);
		saveButton.setBounds(bounds.x + 286, y, 40, 20);
	}

	/** The place of the row in the list. */
	public Rectangle getBounds() {
		// A copy, so callers cannot move the row by changing the result.
		return new Rectangle(bounds);
	}

	/** Where the row is drawn: its place, moved with the mouse while it is being dragged. */
	public Rectangle getArea() {
		Rectangle r = getBounds();
		if (list.selectedIndex == axisIndex && list.dragStart != null && list.dragPoint != null) {
			// Only the dragged row moves, and only vertically, by the distance from press to
			// pointer.
			r.translate(0, list.dragPoint.y - list.dragStart.y);
		}
		return r;
	}
}
