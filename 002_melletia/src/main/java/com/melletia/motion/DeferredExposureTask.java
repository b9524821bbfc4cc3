package com.melletia.motion;

class DeferredExposureTask extends Task {
    final AppController owner;

    DeferredExposureTask(AppController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.sceneEditor.setExposure(owner.exposure);
    }
}
