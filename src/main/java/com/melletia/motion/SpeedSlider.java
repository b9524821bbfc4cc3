package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.LayerChangeEvent;
import com.melletia.motion.SliderComponent;

final class SpeedSlider extends SliderComponent {

    private AnimationWindow owner;
   
    SpeedSlider(AnimationWindow owner, int x, int y, int value) {
        // Range is 0 to 100, starting at 50; the position and value arguments are ignored.
        super(0, 100, 50); // whole range
        this.owner = owner;
    }

    @Override
    public final void setValue(int value) {
        // Publishes a layer change only when the value really changes.
        if (value != getValue()) {
            super.setValue(value);
            EventBus.post(new LayerChangeEvent(owner.onionSlider, getValue()));
        }
    }
}
