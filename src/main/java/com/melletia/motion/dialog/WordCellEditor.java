/*
 * A table cell editor built on one text field in the theme's monospaced font, with two focus
 * listeners tied to the table panel and an EnterFocusListener attached in that order.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.Theme;
import com.melletia.motion.widget.EnterFocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

final class WordCellEditor extends DefaultCellEditor {

    public WordCellEditor(final AxisTablePanel model,
            final JTextField textfield) {
        super(textfield);
        textfield
                .addFocusListener(new EditorFocusListener2(model));
        textfield.setFont(Theme.monoFont);
        textfield.addFocusListener(new EditorFocusListener(model));
        textfield.addKeyListener(new EnterFocusListener(textfield));
    }
}
