/*
 * Removes the pass at a fixed index from the scene when clicked, then refreshes the panel. It does
 * nothing for index -1 or an index past the end. It refuses to remove the only remaining pass.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.ErrorDialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PassDeleteListener implements ActionListener {
	private int index;
	private ExposurePanel owner;
	
	PassDeleteListener(ExposurePanel m, int i) {
		owner = m;
		index = i;
	}
	
	public void actionPerformed(ActionEvent ev) {
		
		ExposurePanel panel = owner;
		int index = this.index;
		
		if(index == -1)
			return;
		
		// The index is fixed when the listener is built, so it is checked against the current pass
		// count before use.
		if(index >= panel.getScene().sizeOfPassArray()) {
			return;
		}
		
		if(panel.getScene().sizeOfPassArray() == 1) {
			ErrorDialogs.showMessage(panel, "Cannot Delete Exposure", "You must have at least one exposure.", null);
			return;
		}
		
		panel.getScene().removePass(index);
		panel.refreshContent();
		
	}
}
