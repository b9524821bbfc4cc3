/*
 * Runnable that, when run, rebuilds the panel it reaches through the stored action's host.
 */
package com.melletia.motion;

class RefreshTask2 implements Runnable {
    final ApplyChoiceAction action;

    RefreshTask2(ApplyChoiceAction action) {
        this.action = action;
    }

    public void run() {
        this.action.host.panel.rebuild();
    }
}
