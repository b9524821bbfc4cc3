/*
 * Maps a cell's numeric value to a three-state checkbox model and back: 1 means checked, -1
 * unchecked and 0 partial.
 */
package com.melletia.motion;

import javax.swing.DefaultCellEditor;

class TriStateCellEditor extends CheckboxCellEditor.EditorDelegate {

	public void setValue(Object value) {
		CheckModel model = (CheckModel) CheckboxCellEditor.getModel(owner);
		// Non-numeric values, and numbers other than -1, 0 and 1, leave the model's state
		// unchanged.
		if (value instanceof Number) {
			int selectedIndex = ((Number) value).intValue();
			if (selectedIndex == 1) {
				model.setState(CheckState.CHECKED);
				if (!GlobalFlags.strict) {
					return;
				}
			}
			if (selectedIndex == -1) {
				model.setState(CheckState.UNCHECKED);
				if (!GlobalFlags.strict) {
					return;
				}
			}
			if (selectedIndex == 0) {
				model.setState(CheckState.PARTIAL);
			}
		}
	}

	public Object getCellEditorValue() {
		CheckModel model = (CheckModel) CheckboxCellEditor.getEditorModel(owner);
		// Any state other than checked or unchecked reads back as 0.
		if (model.getState() == CheckState.CHECKED) {
			return 1;
		} else {
			if (model.getState() == CheckState.UNCHECKED) {
				return -1;
			} else {
				return 0;
			}
		}
	}

	TriStateCellEditor(CheckboxCellEditor boxCellEditor) {
		// The delegate is an inner class of CheckboxCellEditor, so this qualified super call binds
		// it to that editor instance.
		boxCellEditor.super();
		owner = boxCellEditor;
	}
	
	/*
	 * cell editor
	 */
	final CheckboxCellEditor owner;
}
