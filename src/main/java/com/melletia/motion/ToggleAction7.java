/*
 * Swing action that flips the preferences' enabled flag each time it fires, writing back the
 * negation of the current value.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ToggleAction7 extends AbstractAction {

    Preferences settings;

    public ToggleAction7(Preferences settings) {
        this.settings = settings;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        settings.setEnabled(!settings.isEnabled());
    }
}
