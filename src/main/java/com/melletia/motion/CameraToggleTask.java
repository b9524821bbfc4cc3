/*
 * Applies an enable or disable choice to the owner's selected media item when it is a ready
 * Camera; other items are left unchanged.
 */
package com.melletia.motion;

/** Enables or disables the selected camera */
class CameraToggleTask extends Task {
    final boolean enabled;
    final AudioOptions owner;

    CameraToggleTask(AudioOptions owner, boolean enabled) {
        super();
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void execute() {
        MediaItem media = owner.mediaList.getSelected();
        if (media instanceof Camera && media.isReady()) {
            Camera camera = (Camera) media;
            camera.setActive(enabled);
            // Enabling also re-selects the owner's current item; disabling does not.
            if (enabled) {
                owner.select(owner.currentItem);
            }
        }
    }
}
