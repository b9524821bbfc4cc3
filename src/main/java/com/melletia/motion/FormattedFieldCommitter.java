/*
 * Commits a formatted text field's value on every document change, so the value updates while the
 * user types rather than only on focus loss or Enter.
 */
package com.melletia.motion;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class FormattedFieldCommitter implements DocumentListener {

    JFormattedTextField field;

    public FormattedFieldCommitter(JFormattedTextField field) {
        this.field = field;
        // Registers itself on the field's document in the constructor, so no separate setup call
        // is needed.
        field.getDocument().addDocumentListener(this);
    }

    public FormattedFieldCommitter(JSpinner spinner) {
        // Reaches the spinner's text field through its editor; the cast requires the editor to be
        // a JSpinner.DefaultEditor.
        this(((JSpinner.DefaultEditor) spinner.getEditor()).getTextField());
    }

    public void changedUpdate(DocumentEvent e) {
        try {
            // Text that does not parse makes commitEdit throw; the exception is ignored and the
            // last committed value stays.
            field.commitEdit();
        } catch (Exception ex) {
        }
    }

    public void insertUpdate(DocumentEvent e) {
        try {
            field.commitEdit();
        } catch (Exception ex) {
        }
    }

    public void removeUpdate(DocumentEvent e) {
        try {
            field.commitEdit();
        } catch (Exception ex) {
        }
    }
}
