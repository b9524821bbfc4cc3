/*
 * For events isStale doesn't reject, calls the animation window's previousZoom; the window must
 * exist, as it is not null-checked.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

public final class StepForwardAction extends DragonAction
{
    public StepForwardAction(StopMotionApp app)
    {
        super(app);
    }

    public final void actionPerformed(final ActionEvent evt)
    {
        if (isStale(evt)) return;
        app.getAnimationWindow().previousZoom();
    }
}
