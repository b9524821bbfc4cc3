package com.melletia.motion;

import java.util.TimerTask;

/**
 * Clears the viewer's message when its time is up.
 */
class MessageClearTask extends TimerTask {
    final AudioOptions owner;

    MessageClearTask(AudioOptions owner) {
        this.owner = owner;
    }

    public void run() {
        // Runs on the java.util.Timer thread, not the Swing event thread.
        owner.showMessage(null, 0L);
    }
}
