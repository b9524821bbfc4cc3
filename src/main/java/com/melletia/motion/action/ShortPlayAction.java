/*
 * Unless the event is stale, toggles the animation window's short-play mode.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;

public final class ShortPlayAction extends DragonAction {

    /**
     * @param app Our top-level app controller
     */
    public ShortPlayAction(com.melletia.motion.StopMotionApp app) {
        super(app);
        putValue(NAME, "Short Play");
    }

    public final void actionPerformed(ActionEvent e) {
        if (isStale(e)) {
            return;
        }

        // Expects an animation window to exist when the action fires.
        app.getAnimationWindow().toggleShortPlay();
    }
}
