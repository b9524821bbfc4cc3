/*
 * Asks for confirmation, then removes the move at a fixed index from one axis and refreshes the
 * axis panel.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.scene.AxisType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class DeleteMoveListener implements ActionListener {
	private AxisPanel dialog;
	private AxisType axis;
	private int moveIndex;
	
	DeleteMoveListener(AxisPanel panel, AxisType aaxis, int index) {
		dialog = panel;
		axis = aaxis;
		moveIndex = index;
	}
	
	public final void actionPerformed(ActionEvent e) {
		
		AxisPanel axisDialog = dialog; 
		
		AxisType axis = this.axis;
		// A null axis, or an index of -1 or at or past the axis's move count, ends the handler
		// before any prompt appears.
		if (axis == null) return;
		int index = this.moveIndex;
		if ((index == -1) || (index >= axis.sizeOfMoveArray())) return;
		
		int result = JOptionPane.showConfirmDialog(axisDialog, "Are you sure you want to delete this move?", 
				"Delete Move - Confirm", 
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon());
		// The prompt's OK answer is 0, equal to YES_OPTION, so only OK deletes.
		if (result == JOptionPane.YES_OPTION) {
			axis.removeMove(index);
			axisDialog.refreshContent();
		}
	}
}
