/*
 * Hides and disposes the held dialog once its window has closed, and when the window first opens
 * asks the host to run a SelectFirstItemTask built on this listener with a delay of 100.
 */
package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogWindowListener extends WindowAdapter {
    final StopMotionApp host;
    final ListDialogHolder holder;

    DialogWindowListener(ListDialogHolder dialogHolder, StopMotionApp appController) {
        this.holder = dialogHolder;
        this.host = appController;
    }

    @Override
    public void windowClosed(WindowEvent e) {
        holder.dialog.setVisible(false);
        holder.dialog.dispose();
    }

    @Override
    public void windowOpened(WindowEvent e) {
        host.scheduleSwing(
                new SelectFirstItemTask(this), 100);
    }

}
