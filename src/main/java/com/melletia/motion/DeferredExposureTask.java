/*
 * Applies the controller's exposure to its scene editor, reading owner.exposure when the task runs
 * rather than when it is created.
 */
package com.melletia.motion;

class DeferredExposureTask extends Task {
    final AppController owner;

    DeferredExposureTask(AppController owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        owner.sceneEditor.setExposure(owner.exposure);
    }
}
