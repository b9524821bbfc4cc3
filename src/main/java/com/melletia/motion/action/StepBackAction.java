/*
 * Lowers the animation window's line-up opacity by 10 for each event isStale doesn't reject,
 * stopping at 0, so 5 becomes 0 and 30 becomes 20.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

public final class StepBackAction extends DragonAction
{
    public StepBackAction(StopMotionApp app)
    {
        super(app);
    }

    public final void actionPerformed(final ActionEvent evt)
    {
        if (isStale(evt)) return;
        app.getAnimationWindow().setLineUpOpacity(
                Math.max(0, app.getAnimationWindow().getLineUpOpacity() - 10));
    }
}
