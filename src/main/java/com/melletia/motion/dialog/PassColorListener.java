/*
 * Opens a color chooser seeded with the pass's stored RGB color and stores the chosen color only
 * when it differs, refreshing the exposure panel in that case.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.PassType;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PassColorListener implements ActionListener {
	private PassType passType;
	private ExposurePanel owner;
	
	PassColorListener(ExposurePanel m, PassType p) {
		owner = m;
		passType = p;
	}
	
	public void actionPerformed(ActionEvent ev) {
		ColorChooserDialog d = new ColorChooserDialog();
		Color newColor = d.chooseColor(owner, "Choose Exposure Color (For Visual Cue)", new Color(passType.getColor()));
		int id = newColor.getRGB();
		// Comparing the packed ARGB ints avoids a panel rebuild when the same color is chosen
		// again.
		if(id != passType.getColor()) {
			passType.setColor(id);
			owner.refreshContent();
		}
	}
}
