package com.melletia.motion;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Zooms the 001 frame viewer (AudioOptions) with the mouse wheel: each notch up zooms in by a
 * tenth, each notch down zooms out, within the 0.5 to 2.0 range the view scale preference keeps.
 */
class ZoomWheelListener implements MouseWheelListener {

    final AudioOptions owner;

    ZoomWheelListener(AudioOptions owner) {
        this.owner = owner;
    }

    public void mouseWheelMoved(MouseWheelEvent event) {
        // Wheel rotation is negative when scrolling up, giving a factor of 1.1 per notch; e.g. 1.0
        // with two notches up gives 1.21, which is then clamped to 0.5..2.0.
        double zoom = owner.getZoom() * Math.pow(1.1, -event.getWheelRotation());
        owner.setZoom(AppPreferences.clampDouble(zoom, 0.5, 2.0));
    }
}
