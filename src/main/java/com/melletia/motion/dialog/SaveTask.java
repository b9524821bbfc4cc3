/*
 * Timer task that runs the update check for the owner's app. Any Throwable is swallowed, because
 * an uncaught exception in a java.util.Timer task would end the timer's thread.
 */
package com.melletia.motion.dialog;

import java.util.TimerTask;

final class SaveTask extends TimerTask
{
    private PanelActionListener owner;

    SaveTask(PanelActionListener panelActionListener)
    {
        owner = panelActionListener;
    }

    public final void run()
    {
        try {
            com.melletia.motion.update.UpdateChecker.checkForUpdates(owner.owner.app, owner.owner);
        } catch (Throwable t) {
        }
    }
}
