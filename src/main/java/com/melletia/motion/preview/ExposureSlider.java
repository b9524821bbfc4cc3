/*
 * Turns slider moves into a new mask opacity on the toolbar's preview and an OpacityChangeEvent on
 * the bus.
 */
package com.melletia.motion.preview;

import com.melletia.motion.ValueSlider;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.OpacityChangeEvent;

/** The view toolbar's slider of the aspect mask opacity, in percent. */
final class ExposureSlider extends ValueSlider {

    private ViewToolbar toolbar;

    ExposureSlider(ViewToolbar toolbar, int min, int max, int value, int width) {
        super(min, max, value, width);
        this.toolbar = toolbar;
    }

    @Override
    public final void applyValue(int value) {
        int old = getValue();
        super.applyValue(value);
        // Both happen only if applying changed the value. For example, 40 to 40 does nothing,
        // while 40 to 75 sets opacity 0.75.
        if (toolbar != null && getValue() != old) {
            toolbar.preview.setMaskOpacity(getValue() / 100.0f);
            EventBus.post(new OpacityChangeEvent(this, getValue()));
        }
    }
}
