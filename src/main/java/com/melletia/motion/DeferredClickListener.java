/*
 * Ignores the event details and hands a WindowReshowTask built from this listener to SwingRunner,
 * so the task can reach the button and owner panel.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

 class DeferredClickListener implements ActionListener {
    final JButton button;

    final ButtonPanel owner;

    DeferredClickListener(ButtonPanel owner, JButton button) {
        this.owner = owner;
        this.button = button;
    }

    public void actionPerformed(ActionEvent event) {
        SwingRunner.execute(new WindowReshowTask(this));
    }
}
