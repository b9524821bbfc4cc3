/*
 * Unless the event is stale, asks the current playback session to locate its Leica camera, and
 * only when that session is a LeicaCapture; any other session type makes the action do nothing.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;

/**
 * Locates the Leica camera when it is the current playback session.
 */
public final class ActivateAction extends DragonAction {

    public ActivateAction(com.melletia.motion.StopMotionApp app) {
        super(app);
    }

    public final void actionPerformed(ActionEvent e) {
        if (isStale(e)) {
            return;
        }

        if (app.getPlaybackSession() instanceof com.melletia.motion.camera.LeicaCapture) {
            ((com.melletia.motion.camera.LeicaCapture) app.getPlaybackSession()).locateLeica();
        }
    }
}
