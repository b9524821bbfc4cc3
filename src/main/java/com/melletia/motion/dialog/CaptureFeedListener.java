/*
 * Copies the check box state into the pass's capture-feed setting whenever the box is clicked.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.PassType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class CaptureFeedListener implements ActionListener {
	private PassType passType;
	private JCheckBox checkBox;
	
	CaptureFeedListener(ExposurePanel m, PassType p, JCheckBox c) {
		passType = p;
		checkBox = c;
	}
	
	public void actionPerformed(ActionEvent ev) {
		passType.setCaptureFeed(checkBox.isSelected());
	}
}
