/*
 * Resets the owner interactive panel on every action event, always with the arguments false and
 * 0.0.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener2 implements ActionListener {
        final InteractivePanel owner;

        ResetActionListener2(final InteractivePanel owner) {
            this.owner = owner;
        }

        public void actionPerformed(final ActionEvent actionEvent) {
            this.owner.reset(false, 0.0);
        }
    }
