/*
 * Document listener that ticks the options panel's selector whenever the watched text is inserted,
 * removed or changed, so editing implies choosing that option.
 */
package com.melletia.motion;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SelectOnEditListener implements DocumentListener {
	SelectOnEditListener(ComboPanel options) {
		this.options = options;
	}

	final ComboPanel options;

	public void syncSelection() {
		// The check skips setting a selector that is already selected.
		if (!options.selector.isSelected()) {
			options.selector.setSelected(true);
		}
	}

	public void changedUpdate(DocumentEvent documentevent) {
		syncSelection();
	}

	public void insertUpdate(DocumentEvent documentevent) {
		syncSelection();
	}

	public void removeUpdate(DocumentEvent documentevent) {
		syncSelection();
	}
}
