/*
 * Asks the owner's tool controller to refresh on every action event, ignoring the event's details.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener2 implements ActionListener {
        final ToolPanel owner;

        RefreshActionListener2(final ToolPanel owner) {
            this.owner = owner;
        }

        public void actionPerformed(final ActionEvent actionEvent) {
            this.owner.toolController.refresh();
        }
    }
