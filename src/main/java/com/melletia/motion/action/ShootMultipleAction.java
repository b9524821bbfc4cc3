/*
 * Unless the event is stale or a shoot is already running, posts a RefreshTask for this action to
 * the Swing event queue.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * ShootMultipleAction, as opposed to ShootFramesAction.
 */
public final class ShootMultipleAction extends AppAction {

    public ShootMultipleAction(com.melletia.motion.StopMotionApp app) {
        super(app);
        
        putValue(NAME, "Shoot Multiple / Time-lapse...");
    }

    public final void actionPerformed(ActionEvent e) {
        if (isStale(e) || app.isShooting()) {
            return;
        }

        // invokeLater runs the task after the current event finishes, not inline.
        SwingUtilities.invokeLater(new RefreshTask(this));
    }
}
