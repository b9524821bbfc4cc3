/*
 * Copies the owner's option check box state into its tool controller on every action event the box
 * fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxListener3 implements ActionListener {
        final SceneEditor host;
        final ToolPanel owner;

        CheckBoxListener3(final ToolPanel owner, final SceneEditor host) {
            this.owner = owner;
            this.host = host;
        }

        public void actionPerformed(final ActionEvent actionEvent) {
            // isSelected is read when the event arrives, so the controller gets the state after
            // the click.
            this.owner.toolController.setOption(this.owner.optionCheckBox.isSelected());
        }
    }
