package com.melletia.motion;

/**
 * Clears the viewer's message when its time is up.
 */
class MessageClearTask implements Runnable {
    final AudioOptions owner;

    MessageClearTask(AudioOptions owner) {
        this.owner = owner;
    }

    public void run() {
        owner.showMessage(null, 0L);
    }
}
