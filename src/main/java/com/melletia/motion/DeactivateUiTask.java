package com.melletia.motion;

/**
 * Runs on the event thread after DeactivateAction has switched the camera off: the frame viewer
 * repaints without the live picture.
 */
class DeactivateUiTask implements Runnable {

    /**
     * The panel to refresh is reached through this action.
     */
    final DeactivateAction action;

    DeactivateUiTask(DeactivateAction action) {
        this.action = action;
    }

    public void run() {
        action.panel.refresh();
    }
}
