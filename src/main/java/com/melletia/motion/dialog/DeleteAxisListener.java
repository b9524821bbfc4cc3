/*
 * After a confirmation prompt, removes the axis at a fixed index from the panel's scene and
 * rebuilds the panel.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class DeleteAxisListener implements ActionListener {
	
	private AxisPanel dialog;
	private int axisIndex;
	
	DeleteAxisListener(AxisPanel panel, int index) {
		dialog = panel;
		axisIndex = index;
	}
	
	public final void actionPerformed(ActionEvent e) {
		
		AxisPanel panel = dialog;
		
		int index = axisIndex;
		// An index of -1, or one at or past the axis count, returns before any prompt appears.
		if ((index == -1) || (index  >= panel.getScene().sizeOfAxisArray())) return;
		
		int result = JOptionPane.showConfirmDialog(panel, "Are you sure you want to delete this axis?", 
				"Delete Axis - Confirm", 
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon());
		// OK returns 0, the same value as YES_OPTION, so pressing OK takes this branch; Cancel or
		// closing the prompt does not.
		if (result == JOptionPane.YES_OPTION) {
			panel.getScene().removeAxis(index);
			panel.refreshContent();
		}
	}	
}
