/*
 * Hides the holder's dialog, then runs the holder's callback if one is set, so the callback runs
 * after the dialog is already hidden.
 */
package com.melletia.motion;

class HideAndRunTask implements Runnable {
    final DialogHolder owner;

    HideAndRunTask(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.setVisible(false);
        if (owner.callback != null) {
            owner.callback.run();
        }
    }
}
