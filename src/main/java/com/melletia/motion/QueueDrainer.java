/*
 * Each run opens the first queued path and removes it; the queue is set to null once empty, or
 * straight after opening if GlobalFlags.stateFlag is set.
 */
package com.melletia.motion;

class QueueDrainer implements Runnable {

    final StopMotionApp owner;

    QueueDrainer(StopMotionApp owner) {
        super();
        this.owner = owner;
    }

    public void run() {
        if (owner.queue.size() > 0) {
            String next = owner.queue.remove(0);
            owner.openFile(next);
            if (!GlobalFlags.stateFlag) {
                return;
            }
        }
        owner.queue = null;
    }
}
