package com.melletia.motion;

import java.awt.Graphics2D;

/**
 * Slider that draws its knob from the owner's strip image and paints no
 * track.
 */
class ImageStripPanel extends ValueSlider {

    final StereoPanel owner;

    /**
     * Creates a new instance.
     */
    public ImageStripPanel(StereoPanel owner, int min, int max, int value) {
        super(min, max, value, 217, 8);
        this.owner = owner;
    }

    /**
     * Draws the knob image at the given position.
     */
    @Override
    protected void paintKnob(Graphics2D g2, int x) {
        g2.drawImage(owner.stripImage, x, getHeight() - 7, this);
    }

    /**
     * Hides the track.
     */
    @Override
    protected void paintTrack(Graphics2D g2) {
    }
}
