/*
 * Timer task fired after the debounce interval. Holding the action's lock, it hands a
 * ClearPendingTask to BackgroundTasks.invokeLater only while checkDebounce has not cleared
 * pendingTimer.
 */
package com.melletia.motion.action;

import com.melletia.motion.widget.BackgroundTasks;

import java.util.TimerTask;

final class DebounceTask extends TimerTask
{
    final DebounceAction owner;

    DebounceTask(DebounceAction owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        synchronized(owner)
        {
            if (owner.pendingTimer != null)
            {
                BackgroundTasks.invokeLater(new ClearPendingTask(this));
            }
        }
    }
}
