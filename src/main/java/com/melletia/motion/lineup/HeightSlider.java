package com.melletia.motion.lineup;

import java.awt.event.MouseEvent;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.LayerChangeEvent;
import com.melletia.motion.ValueSlider;

/**
 * The heightSlider is a slider on the line up tool that posts a layer change event and repaints the preview pane
 * whenever its value changes.
 * 
 */
final class HeightSlider extends ValueSlider {

    /**
     * The toolPanel containing this heightSlider slider.
     */
    private LineUpPanel toolPanel;

    /**
     * The floating panel whose preview pane is repainted by this heightSlider.
     */
    private FloatingPanel panel;

    /**
     * Creates a heightSlider slider for the toolPanel specified.
     * 
     * @param toolPanel
     *            The toolPanel containing this slider.
     * @param trackLength
     *            Not used.
     * @param safeMinimum
     *            Not used.
     * @param safeMaximum
     *            Not used.
     * @param resetValue
     *            Not used.
     * @param panel
     *            The floating panel containing the toolPanel.
     */
    HeightSlider(LineUpPanel toolPanel, int trackLength, int safeMinimum, int safeMaximum, int resetValue, FloatingPanel panel) {
        // The range is 0 to 100 with a starting value of 50; the constructor's numeric arguments
        // are ignored.
        super(0, 100, 50, 120);
        this.toolPanel = toolPanel;
        this.panel = panel;
    }

    /**
     * Sets the HeightSlider's value to the one specified. If the value to set equals the existing value, this
     * method does nothing.
     * 
     * @param newValue
     *            The new value for the HeightSlider.
     */
    @Override
    public final void setValue(int newValue) {
        // Setting the same value returns early, so no event is posted and no repaint is requested.
        if (newValue == getValue())
            return;
        super.setValue(newValue);
        // The event names the LineUpPanel's opacitySlider as its source, and it is posted before
        // the repaint is requested.
        EventBus.post(new LayerChangeEvent(toolPanel.opacitySlider, newValue));
        panel.getSettings().requestRepaint();
    }

    /**
     * Commits the scale field of the toolPanel before the slider handles the press.
     * 
     * @param event
     *            The mouse event describing the press.
     */
    @Override
    public final void mousePressed(MouseEvent event) {
        // Any pending text in the scale field is committed before the slider handles the press.
        toolPanel.commitScaleField();
        super.mousePressed(event);
    }
}
