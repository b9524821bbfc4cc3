/*
 * Deactivates the playback session when it is a Camera, then hands UI follow-up to the Swing
 * thread.
 */
package com.melletia.motion;

import com.melletia.motion.camera.LiveViewSource;

import javax.swing.SwingUtilities;

class DeactivateAction extends Task {
    final AudioOptions panel;

    DeactivateAction(AudioOptions panel) {
        this.panel = panel;
    }

    @Override
    public void execute() {
        LiveViewSource item = panel.context.getPlaybackSession();

        if (item instanceof Camera) {
            ((Camera) item).setActive(false);
        }

        // This is queued whether or not the session was a camera.
        SwingUtilities.invokeLater(new DeactivateUiTask(this));
    }
}
