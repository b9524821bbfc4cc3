/*
 * A slider over -100..100, starting at 0, that posts a ValueEvent on the EventBus with the owner's
 * onionSlider and the new value each time its value actually changes.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ValueEvent;
import com.melletia.motion.SliderComponent;

final class PreviewSlider extends SliderComponent {

    private AnimationWindow owner;
   
    PreviewSlider(AnimationWindow owner, int x, int y, int value) {
        super(-100, 100, 0);    // whole range
      this.owner = owner;
    }

    @Override
    public final void setValue(int value) {
        if (value != getValue()) {
            super.setValue(value);
            EventBus.post(new ValueEvent(owner.onionSlider, getValue()));
        }
    }
}
