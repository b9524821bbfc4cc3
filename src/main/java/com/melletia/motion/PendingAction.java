package com.melletia.motion;

/**
 * Work held back until later; DeferredActionRunnable performs it when run.
 */
interface PendingAction {
    void perform();
}
