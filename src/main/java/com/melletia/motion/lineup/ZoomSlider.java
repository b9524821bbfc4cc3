package com.melletia.motion.lineup;

import com.melletia.motion.ValueSlider;

/**
 * {@code ZoomSlider} is the echo count slider found on the onion-skin tool of the assistant panel.
 * 
 */
final class ZoomSlider extends ValueSlider {

    /**
     * The assistant containing the onion skin tool holding the slider.
     */
    private FloatingPanel panel;

    /**
     * Creates the widget and preconfigures the slider's range from 1 to 6 and sets its default value to 1.
     * 
     * @param onionSkinTool
     *            The onion skin tool holding the slider.
     * @param trackLength
     *            Not used.
     * @param safeMinimum
     *            Not used.
     * @param safeMaximum
     *            Not used.
     * @param resetValue
     *            Not used.
     * @param panel
     *            The floating panel containing the onion skin tool.
     */
    ZoomSlider(OnionSkinTool onionSkinTool, int trackLength, int safeMinimum, int safeMaximum, int resetValue, FloatingPanel panel) {
        // The range is 1 to 6 with a starting value of 1; the 130 is passed to Slider along with
        // these values. The constructor's numeric arguments are ignored.
        super(1, 6, 1, 130);
        this.panel = panel;
    }

    /**
     * Passes the new value on to the preview pane as its echo count if it does not match the existing one.
     * 
     * @param sliderValue
     *            The slider value to set.
     */
    @Override
    public final void setValue(int sliderValue) {

        // Setting the same value returns early, so the echo count is not reset and nothing else
        // fires.
        if (sliderValue == getValue())
            return;

        super.setValue(sliderValue);
        panel.getSettings().setEchoCount(sliderValue);
    }
}
