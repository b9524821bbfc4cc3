package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The cancel button of a ProgressDialog: marks the dialog closed and takes it down.
 */
class CancelListener3 implements ActionListener {
    final ProgressDialog dialog;

    CancelListener3(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        // closed is set first, so it is already true by the time the dialog hides.
        dialog.closed = true;
        dialog.setVisible(false);
    }
}
