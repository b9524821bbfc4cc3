package com.melletia.motion;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * When an EditorField gets or loses focus, change its background
 * and disable/enable key handling.
 */
class EditorFocusListener implements FocusListener {

    final OverlayRenderer renderer;
    final EditorField field;

    EditorFocusListener(EditorField field, OverlayRenderer renderer) {
        this.field = field;
        this.renderer = renderer;
    }

    /** When an EditorField gets focus, replace the field text with the edit text. */
    public void focusGained(FocusEvent ev) {
        field.textField.setBackground(field.focusBackground);
        renderer.context.getDocument().setKeyHandling(false);
        field.focused = true;
        field.textField.setText(field.getEditText());
    }

    /** When an EditorField loses focus, restore its background and key handling. */
    public void focusLost(FocusEvent ev) {
        field.textField.setBackground(Theme.fieldBackground);
        renderer.context.getDocument().setKeyHandling(true);
        field.focused = false;
    }
}
