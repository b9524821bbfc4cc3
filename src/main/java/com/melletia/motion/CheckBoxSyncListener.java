/*
 * Keeps the preview's aspect crosshairs matching the control panel's checkbox; when the aspect
 * mask is hidden, it first clicks the panel's button so the mask shows before the crosshairs
 * change.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listen for changes to sync the Crosshairs and the CheckBox
 */

class CheckBoxSyncListener implements ActionListener {

	CheckBoxSyncListener(ControlPanel p, VideoPreviewPanel v) {
		this.owner = p;
		this.target = v;
	}

	public void actionPerformed(ActionEvent actionevent) {
		if(!target.isAspectMaskShow()) {
			owner.button.doClick();
		}
		target.setAspectCrosshairs(owner.checkBox.isSelected());
	}

	final VideoPreviewPanel target;
	final ControlPanel owner;
}
