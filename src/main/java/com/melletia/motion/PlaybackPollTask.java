/*
 * A timer task that, when run, passes the owner panel's pendingRestore value to the application's
 * animation window as its row height.
 */
package com.melletia.motion;

import java.util.TimerTask;

final class PlaybackPollTask extends TimerTask
{
    private OverlayPanel owner;

    PlaybackPollTask(OverlayPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        StopMotionApp app = this.owner.frame.app;
        AnimationWindow animationWindow;
        (animationWindow = app.getAnimationWindow()).setRowHeight(this.owner.pendingRestore);
    }
}
