/*
 * Table cell editor over a text field. It sets the theme's field font, adds two focus listeners
 * bound to the table, and adds a listener for the Enter key.
 */
package com.melletia.motion;

import com.melletia.motion.widget.EnterFocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

class TextFieldCellEditor extends DefaultCellEditor
{
	public TextFieldCellEditor(final DataTable _timeline, final JTextField _field)
	{
		super(_field);
		owner = _timeline;	
		_field.addFocusListener(new EditFocusListener(_timeline));
		_field.setFont(Theme.fieldFont);

		_field.addFocusListener(new EditCommitFocusListener(_timeline));

		_field.addKeyListener(new EnterFocusListener(_field));
	}
	
	final DataTable owner;
}
