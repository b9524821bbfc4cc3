package com.melletia.motion;

/**
 * A scene store that has work to run when called back; CallbackTask2 runs it on the task queue.
 */
interface SceneCallback {

    /**
     * The store's deferred work. CallbackTask2 decides when it runs.
     */
    void invoke();
}
