package com.melletia.motion;

/**
 * Moves the camera's live-view zoom to the viewer's selected zoom position.
 */
class ZoomPositionAction implements Runnable {
    final AudioOptions owner;
    final int count;

    ZoomPositionAction(AudioOptions owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    public void run() {
        Object source = owner.context.getPlaybackSession();
        // Only a Camera session with zoomed live view is moved, to the point getZoomPoint gives
        // for the selected position.
        if (source instanceof Camera && owner.isLiveViewZoomed()) {
            ((Camera) source).setPosition(owner.getZoomPoint(owner.getZoomPosition()));
        }
    }
}
