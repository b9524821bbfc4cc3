package com.melletia.motion;

import com.melletia.motion.widget.EnterFocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

class TextFieldCellEditor extends DefaultCellEditor
{
	public TextFieldCellEditor(final TimelineData _timeline, final JTextField _field)
	{
		super(_field);
		owner = _timeline;	
		_field.addFocusListener(new CellFocusListener(_timeline));
		_field.setFont(Theme.fieldFont);

		_field.addFocusListener(new CellFocusHighlighter(_timeline));

		_field.addKeyListener(new EnterFocusListener(_field));
	}
	
	final TimelineData owner;
}
