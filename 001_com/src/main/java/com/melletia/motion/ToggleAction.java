/*
 * Listens for action events and, on each one, calls setActive on the switcher with the negation of
 * its current active field.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleAction implements ActionListener {
        final ModeSwitcher owner;

        ToggleAction(ModeSwitcher switcher) {
            owner = switcher;
        }

        @Override
        public void actionPerformed(ActionEvent event) {
            owner.setActive(!owner.active);
        }
    }
