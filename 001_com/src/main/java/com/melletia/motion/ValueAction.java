/*
 * Swing action that passes the value fixed at construction to the settings' apply method each time
 * it fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ValueAction extends AbstractAction {
    Settings2 settings;
    int value;

    public ValueAction(Settings2 settings, int value) {
        this.settings = settings;
        this.value = value;
    }

    public void actionPerformed(ActionEvent event) {
        this.settings.apply(this.value);
    }
}
