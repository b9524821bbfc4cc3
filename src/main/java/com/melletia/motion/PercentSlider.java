/*
 * Slider whose applied value is a percentage: it sets the zoom control and posts a zoom event with
 * the raw value.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;

class PercentSlider extends ValueSlider {
    final TimelineView owner;

    PercentSlider(TimelineView owner, int value, int extent, int min, int max) {
        super(value, extent, min, max);
        this.owner = owner;
    }

    @Override
    public void applyValue(int x) {
        super.applyValue(x);
        // Float division turns 150 into 1.5 and 50 into 0.5.
        owner.zoomControl.setZoom(x / 100.0f);
        EventBus.post(new ZoomEvent(owner.canvas, x));
    }

}
