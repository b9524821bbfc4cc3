/*
 * Selects a timeline history entry, then schedules a SaveTask on the Swing event thread.
 */
package com.melletia.motion;

import javax.swing.SwingUtilities;

class ScheduledRefreshTask extends Task {
    final int index;
    final SceneHost scene;

    ScheduledRefreshTask(SceneHost scene, int index) {
        this.scene = scene;
        this.index = index;
    }

    @Override
    public void execute() {
        scene.host.timeline.getHistory().select(index);
        // invokeLater runs the save after this task returns and after any events already queued.
        SwingUtilities.invokeLater(new SaveTask(this));
    }
}
