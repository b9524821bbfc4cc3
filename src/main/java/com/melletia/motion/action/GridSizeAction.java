/*
 * Builds a new grid size dialog each time the action fires, centres it through the app's shared
 * helper and shows it.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;

/**
 * GridSizeAction opens the grid size dialog.
 */
public final class GridSizeAction extends AppAction {

    public GridSizeAction(com.melletia.motion.StopMotionApp app) {
        super(app);

        putValue(NAME, "Grid Size...");
    }

    public final void actionPerformed(ActionEvent e) {
        com.melletia.motion.dialog.GridSizeDialog gridDialog = new com.melletia.motion.dialog.GridSizeDialog(app);
        com.melletia.motion.StopMotionApp.centerDialog(gridDialog, false);
        gridDialog.setVisible(true);
    }
}
