package com.melletia.motion.preview;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ExposureChangeEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Sets the aspect mask push-in from the view toolbar's push-in slider. */
final class ExposureSliderListener implements ChangeListener {

    private ViewToolbar toolbar;

    ExposureSliderListener(ViewToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void stateChanged(ChangeEvent e) {
        // Read from the toolbar's liveSlider, not from the event source, so this listener only
        // suits that slider.
        int value = toolbar.liveSlider.getValue();
        // Slider value is divided by 200, as in the animation window's header: 50 gives 0.25.
        toolbar.preview.setMaskPushIn(value / 200.0);
        // The event carries the raw slider value, not the divided push-in.
        EventBus.post(new ExposureChangeEvent(toolbar.liveSlider, value));
    }
}
