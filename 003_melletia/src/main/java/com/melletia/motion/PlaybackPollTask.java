package com.melletia.motion;

import java.util.TimerTask;

/**
 * Timer task that applies the owner's pending row height to the rows of the exposure sheet (the
 * X-Sheet window, whose overlay the owner is) when it fires.
 */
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
        // Reads the pending value at run time, not at scheduling time, so later changes before
        // firing are used.
        StopMotionApp app = this.owner.frame.app;
        MainFrame sceneWindow;
        (sceneWindow = app.getSceneWindow()).getScrollPanel().setRowHeight(this.owner.pendingRestore);
    }
}
