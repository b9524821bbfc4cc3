package com.melletia.motion;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;

/**
 * A table cell editor with a three-state check box (CheckModel): the cell's value is 1 (checked),
 * -1 (not checked) or 0 (partly), passed between cell and box by its delegate TriStateCellEditor.
 */
@SuppressWarnings("serial")
class CheckboxCellEditor extends DefaultCellEditor {

	/** The base of this editor's delegate. */
	class EditorDelegate extends DefaultCellEditor.EditorDelegate {
	}

	/**
	 * The box gets its CheckModel before the delegate is built. The delegate replaces the one
	 * DefaultCellEditor made for plain booleans.
	 */
	CheckboxCellEditor() {
		super(new JCheckBox());
		((AbstractButton) editorComponent).setModel(new CheckModel());
		delegate = new TriStateCellEditor(this);
	}

	/** The model of the editor's check box. */
	static ButtonModel getModel(CheckboxCellEditor editor) {
		return ((AbstractButton) editor.getComponent()).getModel();
	}

	/** The model of the editor's check box. */
	static ButtonModel getEditorModel(CheckboxCellEditor editor) {
		return getModel(editor);
	}
}
