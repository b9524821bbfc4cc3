/*
 * Runnable that calls the settings object's track update when it runs.
 */
package com.melletia.motion;

class DeferredRefreshTask implements Runnable
{
    final Settings owner;
    DeferredRefreshTask(Settings owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        owner.updateTracks();
    }
}
