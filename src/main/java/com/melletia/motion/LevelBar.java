/*
 * Slider whose value changes are posted on the event bus, tagged with the owner's scene id.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;

class LevelBar extends SliderComponent {

    final ModeConstants owner;

    /**
     * Creates a new instance.
     */
    LevelBar(ModeConstants owner, int min, int max, int val) {
        super(min, max, val);
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(int value) {
        // Setting the current value again posts nothing, so listeners that set the value back
        // cannot start a loop.
        if (value != getValue()) {
            super.setValue(value);
            EventBus.post(new ValueChangedEvent(owner.sceneId, getValue()));
        }
    }

}
