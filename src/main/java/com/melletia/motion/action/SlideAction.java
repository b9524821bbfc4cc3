/*
 * Flips the animation window's slide flag by reading isSlideOn and setting its inverse, and does
 * nothing for a stale event.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;

public final class SlideAction extends DragonAction {

    public SlideAction(com.melletia.motion.StopMotionApp app) {
        super(app);
        putValue(NAME, "Slide");
    }
    
    public final void actionPerformed(ActionEvent e) {
        if (isStale(e)) {
            return;
        }

        app.getAnimationWindow().setSlideOn(!app.getAnimationWindow().isSlideOn());
    }
}
