/*
 * Wraps a panel so that its refresh can be handed to anything that accepts a Runnable.
 */
package com.melletia.motion;

class RefreshRunnable implements Runnable {
        final RefreshablePanel target;

        RefreshRunnable(RefreshablePanel panel) {
            target = panel;
        }

        @Override
        public void run() {
            target.refresh();
        }
    }
