/*
 * Runnable that calls refresh on the stored settings when it runs.
 */
package com.melletia.motion;

class RefreshRunnable2 implements Runnable {
    final Settings2 settings;

    RefreshRunnable2(Settings2 settings) {
        this.settings = settings;
    }

    public void run() {
        this.settings.refresh();
    }
}
