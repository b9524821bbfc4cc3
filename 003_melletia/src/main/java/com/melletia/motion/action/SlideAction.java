package com.melletia.motion.action;

import java.awt.event.ActionEvent;

public final class SlideAction extends BaseAction {

    public SlideAction(com.melletia.motion.StopMotionApp app) {
        super(app);
        putValue(NAME, "Slide");
    }
    
    public final void actionPerformed(ActionEvent e) {
        if (isBlocked(e)) {
            return;
        }

        app.getAnimationWindow().setSlideOn(!app.getAnimationWindow().isSlideOn());
    }
}
