/*
 * Flips both the ready and performanceLogging flags on the view panel with each event, then calls
 * showMessage(null, 100L) on the window. Unlike the other actions here that check isStale, it
 * applies every event.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

public final class ToggleDisplayAction extends DragonAction
{
    public ToggleDisplayAction(StopMotionApp app)
    {
        super(app);
    }

    public final void actionPerformed(ActionEvent evt)
    {
        app.getAnimationWindow().getViewPanel().ready = !app.getAnimationWindow().getViewPanel().ready;
        app.getAnimationWindow().getViewPanel().performanceLogging = !app.getAnimationWindow().getViewPanel().performanceLogging;
        app.getAnimationWindow().showMessage(null, 100L);
    }
}
