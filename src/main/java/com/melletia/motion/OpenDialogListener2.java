/*
 * Opens a properties dialog for the document's current selection, centered on screen, whenever the
 * action fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenDialogListener2 implements ActionListener {
        final DmxPanel owner;

        OpenDialogListener2(final DmxPanel owner) {
            this.owner = owner;
        }

        public void actionPerformed(final ActionEvent actionEvent) {
            // The selection must implement PropertiesTarget, or the cast fails.
            final PropertiesDialog dialog = new PropertiesDialog(this.owner, (PropertiesTarget)this.owner.session.getDocument().getSelection());
            StopMotionApp.centerWindow(dialog);
            dialog.setVisible(true);
        }
    }
