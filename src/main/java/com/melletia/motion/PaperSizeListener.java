/*
 * On selection, copies the chosen paper size's width and height into the take's scene xsheet
 * settings, then marks the take modified.
 */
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
		owner.take.getScene().setXsheetPaperWidth(selected.width);
		owner.take.getScene().setXsheetPaperHeight(selected.height);
		// Any exception from markModified is dropped, so the new size stays applied either way.
		try {
			owner.take.markModified();
		} catch (Exception e1) {

		}
	}
}
