/*
 * Copies a text field's text into an axis's name each time the field reports a property change.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.AxisType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTextField;

final class AxisNameListener implements PropertyChangeListener {
	
	private AxisType axis;
	
	AxisNameListener(AxisPanel axisDialog, AxisType theAxis) {
		axis = theAxis;
	}
	
	public final void propertyChange(PropertyChangeEvent e) {
		// Any event source other than a JTextField fails this cast.
		JTextField name = (JTextField) e.getSource();
		axis.setName(name.getText());
	}
}
