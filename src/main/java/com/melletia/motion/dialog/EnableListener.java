/*
 * Action listener that puts its new-scene dialog into advanced mode each time the action fires.
 */
package com.melletia.motion.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EnableListener implements ActionListener {

    private NewSceneDialog dialog;

    EnableListener(NewSceneDialog panel) {
        this.dialog = panel;
    }

    public final void actionPerformed(ActionEvent zEvent) {
        dialog.setAdvancedMode(true);
    }
}
