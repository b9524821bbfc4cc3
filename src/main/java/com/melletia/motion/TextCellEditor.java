/*
 * Table cell editor on a text field using the theme editor font, with two focus listeners bound to
 * the table and a key listener bound to the field.
 */
package com.melletia.motion;

import com.melletia.motion.widget.EnterFocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

class TextCellEditor extends DefaultCellEditor {

  final DataTable owner;

  public TextCellEditor(DataTable dataTable, JTextField textField) {
    super(textField);
    this.owner = dataTable;
    // Both focus listeners receive the table, not this editor.
    textField.addFocusListener(new EditFocusListener(dataTable));
    textField.setFont(Theme.editorFont);
    textField.addFocusListener(new EditCommitFocusListener(dataTable));
    // The key listener is attached to the text field.
    textField.addKeyListener(new EnterFocusListener(textField));
    }
  }
