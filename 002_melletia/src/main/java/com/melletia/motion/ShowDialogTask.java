/*
 * Runnable that sets the window to the wait cursor and then shows the dialog held by the window's
 * dialogs helper.
 */
package com.melletia.motion;

import java.awt.Cursor;

class ShowDialogTask implements Runnable {

    final MainFrame window;

    ShowDialogTask(MainFrame window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.setCursor(Theme.cursor(Cursor.WAIT_CURSOR));
        window.dialogs.getDialog().setVisible(true);
    }
}
