/*
 * Repaints the host's display when run.
 */
package com.melletia.motion;

class RepaintRunnable implements Runnable {
    final TimelineView owner;

    RepaintRunnable(TimelineView owner) {
        this.owner = owner;
    }

    public void run() {
        owner.host.display.repaint();
    }
}
