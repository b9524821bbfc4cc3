package com.melletia.motion.lineup;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ValueEvent;
import com.melletia.motion.ValueSlider;

/**
 * {@code OffsetSlider} is the offset slider, ranging from -100 to 100, found on the onion-skin tool of the assistant
 * panel.
 * 
 */
final class OffsetSlider extends ValueSlider {

    /**
     * The onion skin tool that hosts this slider.
     */
    private OnionSkinTool onionSkinTool;

    /**
     * Creates an offset slider for the onion skin tool specified.
     * 
     * @param onionSkinTool
     *            The onion skin tool that this slider belongs to.
     * @param trackLength
     *            Not used.
     * @param safeMinimum
     *            Not used.
     * @param safeMaximum
     *            Not used.
     * @param resetValue
     *            Not used.
     */
    OffsetSlider(OnionSkinTool onionSkinTool, int trackLength, int safeMinimum, int safeMaximum, int resetValue) {
        // The range is fixed at -100 to 100 with a starting value of 0; the constructor's numeric
        // arguments are ignored.
        super(-100, 100, 0, 130);
        this.onionSkinTool = onionSkinTool;
    }

    /**
     * Sets the offset adjustment to the new value specified and posts a value event. If the new value is equivalent
     * to the existing value, this method does nothing.
     * 
     * @param sliderValue
     *            The new value for the adjustment.
     */
    @Override
    public final void setValue(int sliderValue) {
        if (sliderValue == getValue())
            return;
        super.setValue(sliderValue);
        // The posted event names the onion skin tool's opacitySlider as its source, not this
        // slider.
        EventBus.post(new ValueEvent(onionSkinTool.opacitySlider, getValue()));
    }
}
