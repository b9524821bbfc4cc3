/*
 * A SliderButton whose setValue ignores a value equal to the current one and passes any other to
 * the base class.
 */
package com.melletia.motion;

import com.melletia.motion.widget.SliderButton;

final class FixedSlider extends SliderButton {

    FixedSlider(AnimationWindow owner, String unit, int digits) {
      super(unit, 122);
    }

    @Override
    public final void setValue(int value) {
        if (value != getValue()) super.setValue(value);
    }
}
