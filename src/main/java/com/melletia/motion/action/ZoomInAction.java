/*
 * Raises the animation window's onion opacity by 25 for each event isStale doesn't reject, capped
 * at 100, so 80 becomes 100 and 0 becomes 25.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

public final class ZoomInAction extends DragonAction
{
    public ZoomInAction(StopMotionApp app)
    {
        super(app);
    }

    public final void actionPerformed(final ActionEvent evt)
    {
        if (isStale(evt)) return;
        int onionOpacity = app.getAnimationWindow().getOnionOpacity();
        app.getAnimationWindow().setOnionOpacity(Math.min(100, onionOpacity + 25));
    }
}
