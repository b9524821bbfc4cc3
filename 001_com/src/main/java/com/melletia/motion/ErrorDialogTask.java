/*
 * Shows an error dialog for an exception when run. An UnknownHostException gets a localized
 * message in place of its own, and the dialog is parented to the given panel, or to the main frame
 * when that panel is null.
 */
package com.melletia.motion;

import java.net.UnknownHostException;

import javax.swing.JOptionPane;

/** A task which invokes a dialog displaying an error message. */
final class ErrorDialogTask implements Runnable {

    final Exception error;
    final FileSelectPanel owner;

    ErrorDialogTask(Exception error, FileSelectPanel owner) {
        super();
        this.error = error;
        this.owner = owner;
    }

    public void run() {

        String msg = error.getMessage();
        if (error instanceof UnknownHostException) {
            msg = Localizer.getString(strings[0]);
        }
        JOptionPane.showMessageDialog(owner == null ? AppContext.getMainFrame() : owner, msg, Localizer.getString(strings[1]),
                JOptionPane.ERROR_MESSAGE, AppContext.getAppIcon());
    }

    /**
     * Localizer keys for the host-error message and for the dialog title.
     */
    private static final String[] strings;
    static {
        String[] s = new String[2];
        s[0] = "";
        s[1] = "";
        strings = s;
    }
}
