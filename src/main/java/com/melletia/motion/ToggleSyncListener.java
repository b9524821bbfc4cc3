/*
 * Action listener that, when sync is on and the aspect mask is not shown, clicks the panel's
 * button first, then passes the toggle's state to setSafeShowOpacity.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleSyncListener implements ActionListener {
	ToggleSyncListener(ControlPanel panel, VideoPreviewPanel settings) {
		this.panel = panel;
		this.settings = settings;
	}

	final VideoPreviewPanel settings;

	final ControlPanel panel;

	public void actionPerformed(ActionEvent ae) {
		if (panel.syncBox.isSelected() && !settings.isAspectMaskShow()) {
			panel.button.doClick();
		}
		settings.setSafeShowOpacity(panel.toggle.isSelected());
	}
}
