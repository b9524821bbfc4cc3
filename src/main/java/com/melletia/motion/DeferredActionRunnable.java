/*
 * Wraps a pending action so it can be run wherever a Runnable is expected, calling perform.
 */
package com.melletia.motion;

class DeferredActionRunnable implements Runnable {
    final PendingAction task;

    DeferredActionRunnable(PendingAction task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.perform();
    }
}
