/*
 * Window listener for a dialog that wraps a JOptionPane: closing the window sets the pane's value
 * to null, and the first focus gain selects the pane's initial value.
 */
package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

final class DialogFocusListener extends WindowAdapter {
    private boolean initialized;
    final JOptionPane optionPane;

    DialogFocusListener(JOptionPane p) {
        initialized = false;
        optionPane = p;
    }

    @Override
    public void windowClosing(WindowEvent we) {
        optionPane.setValue(null);
    }

    @Override
    public void windowGainedFocus(WindowEvent we) {
        // The flag runs selectInitialValue only once, so later focus gains leave the current focus
        // alone.
        if (!initialized) {
            optionPane.selectInitialValue();
            initialized = true;
        }
    }
}
