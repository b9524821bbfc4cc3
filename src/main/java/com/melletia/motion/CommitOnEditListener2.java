/*
 * Document listener that calls commitEdit on the editor's input after every insertion, removal or
 * attribute change, so the committed value follows the text as it is typed.
 */
package com.melletia.motion;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class CommitOnEditListener2 implements DocumentListener {

    final ActionHandler editor;

    CommitOnEditListener2(ActionHandler editor) {
        this.editor = editor;
    }

    @Override
    public void changedUpdate(DocumentEvent event) {
        // A failed commit, such as text that does not parse yet, is ignored so typing can continue
        // without an error.
        try {
            editor.input.commitEdit();
        } catch (Exception e) {
        }
    }

    @Override
    public void insertUpdate(DocumentEvent event) {
        try {
            editor.input.commitEdit();
        } catch (Exception e) {
        }
    }

    @Override
    public void removeUpdate(DocumentEvent event) {
        try {
            editor.input.commitEdit();
        } catch (Exception e) {
        }
    }
}
