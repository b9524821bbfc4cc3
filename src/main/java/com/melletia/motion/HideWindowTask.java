/*
 * Runnable that hides the owner's dialog by making it invisible when run.
 */
package com.melletia.motion;

class HideWindowTask implements Runnable {
    final DialogHolder owner;


    HideWindowTask(DialogHolder o) {
        owner = o;
    }

    public void run() {
        owner.dialog.setVisible(false);
    }
}
