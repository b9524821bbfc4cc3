/*
 * Opens a centred, non-resizable license dialog, but only after the app succeeds in saving its
 * license settings.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Opens the license entry dialog.
 */
public final class LicenseAction extends DragonAction {

    public LicenseAction(com.melletia.motion.StopMotionApp app) {
        super(app);

        putValue(NAME, "Enter License");
    }

    public final void actionPerformed(ActionEvent e) {
        // A false result from the save shows the Administrator warning, and the dialog is never
        // built.
        if (!app.saveLicenseSettings()) {
            JOptionPane.showMessageDialog(null, "You must be logged in as an Administrator to enter the license key.",
                    "License", javax.swing.JOptionPane.WARNING_MESSAGE, com.melletia.motion.StopMotionApp.getAppIcon());
            return;
        }
        com.melletia.motion.dialog.LicenseDialog licenseDialog = new com.melletia.motion.dialog.LicenseDialog(app, false);
        com.melletia.motion.StopMotionApp.centerDialog(licenseDialog, true);
        licenseDialog.setResizable(false);
        licenseDialog.setVisible(true);
    }
}
