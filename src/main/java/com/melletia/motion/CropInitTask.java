package com.melletia.motion;

import java.awt.Dimension;
import java.awt.geom.Point2D;

/**
 * Reads the camera's live-view crop (centre and size) for the crop panel, and repaints the panel
 * when it changed.
 */
class CropInitTask extends Task {

    final PreviewSelectionPanel panel;

    CropInitTask(PreviewSelectionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void execute() {
        MediaItem item = panel.owner.getCurrentItem();
        // Only a camera has a crop. For any other item the panel stays as it is.
        if (!(item instanceof Camera)) {
            return;
        }
        Camera cam = (Camera) item;
        Point2D position = cam.getPosition();
        Dimension size = cam.getSize();
        PreviewPanel owner = panel.owner;
        // Null-safe comparison: a null position or size counts as changed only if the stored one
        // is not null.
        boolean changed = (position == null ? owner.clickPoint != null : !position.equals(owner.clickPoint))
                || (size == null ? owner.cropSize != null : !size.equals(owner.cropSize));
        if (changed) {
            // Both values are stored even if only one changed, and the panel is repainted once.
            owner.clickPoint = position;
            owner.cropSize = size;
            panel.repaint();
        }
    }
}
