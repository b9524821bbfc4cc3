package com.melletia.motion;

/**
 * The Class StartRefreshTask.
 */
class StartRefreshTask implements Runnable {

    /** The owner. */
    final RefreshAction owner;

    /**
     * Instantiates a new start refresh task.
     * 
     * @param owner
     *            the owner
     */
    StartRefreshTask(final RefreshAction owner) {
        this.owner = owner;
    }

    public void run() {
        // Reload the view
        owner.view.reload();
        owner.view.db.setBusy(true);
        owner.view.db.repaint();

        // Create refresh timer if not already running
        synchronized (owner.view) {
            if (owner.view.refreshTimer == null) {
                owner.view.refreshCount = 0;
                owner.view.refreshTimer = owner.view.app.scheduler.schedule(new RefreshTask(owner.view), 0, 150);
            }
        }
    }
}
