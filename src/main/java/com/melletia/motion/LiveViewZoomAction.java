package com.melletia.motion;

import com.melletia.motion.camera.LiveViewSource;

/**
 * Turns the camera's live-view zoom on or off; when on, moves the zoom to the viewer's selected
 * position.
 */
class LiveViewZoomAction implements Runnable {
    final AudioOptions owner;
    final boolean enabled;

    LiveViewZoomAction(AudioOptions owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    public void run() {
        LiveViewSource source = owner.context.getPlaybackSession();
        // Only a Camera with a frame ready is touched; for any other source this does nothing.
        if (source instanceof Camera && source.isFrameReady()) {
            ((Camera) source).setSelected(enabled);
            if (enabled) {
                // Sending the stored position again moves the newly enabled zoom to the viewer's
                // selected point.
                owner.setZoomPosition(owner.getZoomPosition());
            }
        }
    }
}
