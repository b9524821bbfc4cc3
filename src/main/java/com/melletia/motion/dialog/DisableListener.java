/*
 * Action listener that takes its new-scene dialog out of advanced mode each time the action fires.
 */
package com.melletia.motion.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisableListener implements ActionListener {

    private NewSceneDialog dialog;

    DisableListener(NewSceneDialog dialog) {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        dialog.setAdvancedMode(false);
    }
}
