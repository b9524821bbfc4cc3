/*
 * Action that, for events isStale doesn't reject, toggles reverse playback in the animation
 * window. The window must exist, since it is used without a null check.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ReverseAction extends DragonAction
{
    public ReverseAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Reverse");
    }

    public final void actionPerformed(ActionEvent evt)
    {
        if (isStale(evt)) return;
        AnimationWindow anim = app.getAnimationWindow();
        anim.toggleReverse();
    }
}
