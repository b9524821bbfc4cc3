package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PaperSizeListener implements ActionListener {
	final DmxPanel owner;

	PaperSizeListener(DmxPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		PaperSize selected = (PaperSize) owner.paperSizeBox.getSelectedItem();
		owner.project.getSettings().setXsheetPaperWidth(selected.width);
		owner.project.getSettings().setXsheetPaperHeight(selected.height);
		try {
			owner.project.update();
		} catch (Exception e1) {

		}
	}
}
