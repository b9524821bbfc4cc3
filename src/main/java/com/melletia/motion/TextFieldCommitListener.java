/*
 * Attaches itself to a formatted text field's document and commits the text as the field's value
 * after each insert, removal or attribute change, ignoring text that does not parse.
 */
package com.melletia.motion;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TextFieldCommitListener implements DocumentListener
{
    JFormattedTextField textField;

    public TextFieldCommitListener(JFormattedTextField field)
    {
        textField = field;
        // Constructing the listener is enough to attach it, so it must not be registered a second
        // time or each change commits twice.
        textField.getDocument().addDocumentListener(this);
    }

    public TextFieldCommitListener(JSpinner spinner) {
    	// The spinner's editor must be a JSpinner.DefaultEditor; any other editor makes this cast
    	// throw ClassCastException.
    	this(((JSpinner.DefaultEditor) spinner.getEditor()).getTextField());
	}

	@Override
	public void changedUpdate(DocumentEvent e)
    {
        try
        {
            textField.commitEdit();
        }
        catch(Exception ex) {}
    }

	@Override
	public void insertUpdate(DocumentEvent e)
    {
        try
        {
            textField.commitEdit();
        }
        catch(Exception ex) {}
    }

	@Override
	public void removeUpdate(DocumentEvent e)
    {
        try
        {
            textField.commitEdit();
        }
        catch(Exception ex) {}
    }
}
