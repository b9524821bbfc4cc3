/*
 * Records the first press time and schedules a DebounceTask after DEBOUNCE_INTERVAL ms.
 * checkDebounce later reports whether a given time falls inside that window, cancelling the task
 * when it does.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

public final class DebounceAction extends DragonAction
{
    static final long DEBOUNCE_INTERVAL = 1000L;

    long lastWhen = 0L;
    DebounceTask pendingTimer = null;

    public DebounceAction(StopMotionApp app)
    {
        super(app);
    }

    public final void actionPerformed(ActionEvent event)
    {
        if (isStale(event)) return;

        if (app.isShooting() || !app.isReady()) return;
        synchronized(this)
        {
            // A nonzero lastWhen marks a running wait, so repeat presses schedule nothing.
            if (lastWhen == 0L)
            {
                lastWhen = event.getWhen();
                app.scheduleBackground(pendingTimer = new DebounceTask(this), DEBOUNCE_INTERVAL);
            }
        }
    }

    public final synchronized boolean checkDebounce(long when)
    {
        // Check for debouncing.
        long delta = when - lastWhen;
        lastWhen = 0L;
        // Example: lastWhen 5000 and when 5600 give 600 < 1000, so the task is cancelled and true
        // returned; lastWhen is zeroed either way.
        if (delta < DEBOUNCE_INTERVAL)
        {
            if (pendingTimer != null) pendingTimer.cancel();
            pendingTimer = null;
            return true;
        }
        return false;
    }
}
