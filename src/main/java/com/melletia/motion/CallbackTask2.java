/*
 * Task whose execute casts the stored SceneStore to SceneCallback and calls its invoke method.
 */
package com.melletia.motion;

class CallbackTask2 extends Task {
    final SceneStore task;
    final TaskHost owner;

    CallbackTask2(TaskHost host, SceneStore store) {
        owner = host;
        task = store;
    }

    @Override
    public void execute() {
        ((SceneCallback) task).invoke();
    }
}
