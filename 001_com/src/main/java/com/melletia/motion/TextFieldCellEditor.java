package com.melletia.motion;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

class TextFieldCellEditor extends DefaultCellEditor
{
	public TextFieldCellEditor(final TimelineData _timeline, final JTextField _field)
	{
		super(_field);
		owner = _timeline;	
		_field.addFocusListener(new CellFocusListener(_timeline));
		_field.setFont(ColorPalette.fieldFont);

		_field.addFocusListener(new CellFocusHighlighter(_timeline));

		_field.addKeyListener(new CellKeyListener(_field));
	}
	
	final TimelineData owner;
}
