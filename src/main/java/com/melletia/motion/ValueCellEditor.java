package com.melletia.motion;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Edits a value of a CustomTable in a text field, committed on one click.
 */
class ValueCellEditor extends DefaultCellEditor {

	ValueCellEditor() {
		super(new JTextField());
		// One click starts editing, instead of the two that DefaultCellEditor needs by default for
		// a text field.
		setClickCountToStart(1);
	}
}
