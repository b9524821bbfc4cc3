/*
 * Finishes a debounce wait by showing the capture dialog, when a window exists, then zeroing the
 * owner's lastWhen so the next press starts a new wait.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;

final class ClearPendingTask implements Runnable
{
    private DebounceTask task;

    ClearPendingTask(DebounceTask task)
    {
        this.task = task;
    }

    public final void run()
    {
        AnimationWindow anim = task.owner.app.getAnimationWindow();
        if (anim != null) anim.showCaptureDialog();
        task.owner.lastWhen = 0L;
    }
}
