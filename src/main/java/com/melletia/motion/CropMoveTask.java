package com.melletia.motion;

import java.awt.geom.Point2D;

/**
 * Moves the camera's live-view crop to the centre dragged to on the crop panel.
 */
class CropMoveTask extends Task {

    final PreviewSelectionPanel panel;
    final Camera camera;
    final Point2D position;
    final MediaItem item;

    CropMoveTask(PreviewSelectionPanel panel, Camera camera, Point2D position, MediaItem item) {
        this.panel = panel;
        this.camera = camera;
        this.position = position;
        this.item = item;
    }

    @Override
    public void execute() {
        // Repaints after moving, so the panel draws the new centre.
        camera.setPosition(position);
        panel.repaint();
    }
}
