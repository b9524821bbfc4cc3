/*
 * For events isStale doesn't reject, toggles looping in the animation window, which must exist
 * since it is used unchecked.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

public final class StopAction extends DragonAction
{
    public StopAction(StopMotionApp app)
    {
        super(app);
    }

    public final void actionPerformed(final ActionEvent evt)
    {
        if (isStale(evt)) return;
        AnimationWindow anim = app.getAnimationWindow();
        anim.toggleLooping();
    }
}
