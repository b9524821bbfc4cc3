/*
 * Unless the event is stale, asks the animation window to cycle its step mode.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;

public final class PlayAction extends DragonAction {

    public PlayAction(com.melletia.motion.StopMotionApp app) {
        super(app);
    }

    public final void actionPerformed(ActionEvent e) {
        if (isStale(e)) {
            return;
        }

        app.getAnimationWindow().cycleStepMode();
    }
}
