/*
 * Swing action that re-applies the editor's mode using whether that mode is active at the moment
 * the action fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleAction4 extends AbstractAction {
        final SceneEditor owner;

        ToggleAction4(final SceneEditor owner) {
            super();
            this.owner = owner;
        }

        public void actionPerformed(final ActionEvent actionEvent) {
            this.owner.applyMode(this.owner.isModeActive());
        }
    }
