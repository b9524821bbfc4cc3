package com.melletia.motion;

/**
 * Lays the viewer's mask out again and repaints it a moment after the video source changed.
 */
class DeferredRefresh implements Runnable {
    final AudioOptions owner;
    final int count;

    DeferredRefresh(AudioOptions owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    public void run() {
        // Setting the mask to its own value makes the viewer lay it out again.
        owner.setAspectMask(owner.getAspectMask());
        owner.refresh();
    }
}
