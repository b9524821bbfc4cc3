package com.melletia.motion;

import com.melletia.motion.lineup.FloatingPanel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * When an EditorField gets or loses focus, change its background
 * and disable/enable key handling.
 */
class EditorFocusListener implements FocusListener {

    final FloatingPanel renderer;
    final EditorField field;

    EditorFocusListener(EditorField field, FloatingPanel renderer) {
        this.field = field;
        this.renderer = renderer;
    }

    /** When an EditorField gets focus, replace the field text with the edit text. */
    public void focusGained(FocusEvent ev) {
        field.textField.setBackground(field.focusBackground);
        renderer.getEditor().setShortcutsEnabled(false);
        field.focused = true;
        field.textField.setText(field.getEditText());
    }

    /** When an EditorField loses focus, restore its background and key handling. */
    public void focusLost(FocusEvent ev) {
        field.textField.setBackground(Theme.fieldBackground);
        renderer.getEditor().setShortcutsEnabled(true);
        field.focused = false;
    }
}
