package com.melletia.motion.lineup;

import java.awt.event.MouseEvent;
import java.util.logging.Logger;

import com.melletia.motion.ValueSlider;

/**
 * {@code DragSlider} is the line up tool's scale slider that watches for shift key mouse down events as the slider is
 * dragged. If the shift key is down, then rather than change the slider's value, the drag distance sets a fine
 * adjustment that is applied to the scale.
 * 
 */
final class DragSlider extends ValueSlider {

    private LineUpPanel toolPanel;

    DragSlider(LineUpPanel panel, int trackLength, int safeMinimum, int safeMaximum, int resetValue) {
        // The range is 10 to 300 with a starting value of 100; the constructor's numeric arguments
        // are ignored.
        super(10, 300, 100, 120);
        this.toolPanel = panel;
    }

    @Override
    public final void setValue(int sliderValue) {
        Logger.global.info("Setting value " + sliderValue);
        // Values equal to the current one return early, so nudgeScale runs only on a real change.
        if (sliderValue == getValue())
            return;
        super.setValue(sliderValue);
        toolPanel.nudgeScale(sliderValue);
    }

    @Override
    public final void mouseDragged(MouseEvent ev) {

        if (!isEnabled())
            return;

        // A shift-drag sets baseScale to the pixel distance from the press divided by 10 and
        // leaves the slider value alone; 25 pixels to the right gives 2.5.
        if ((ev.getModifiersEx() & MouseEvent.SHIFT_DOWN_MASK) == MouseEvent.SHIFT_DOWN_MASK) {
            int dx = ev.getX() - toolPanel.zoomStep;
            Logger.global.info("delta = " + dx + ", adjustment=" + toolPanel.baseScale);
            toolPanel.baseScale = dx / 10D;
            toolPanel.nudgeScale(toolPanel.scaleSlider.getValue());
            return;
        }
        super.mouseDragged(ev);
    }

    @Override
    public final void mousePressed(MouseEvent ev) {

        // The press point and a zero baseScale are stored before the enabled check, so they are
        // reset even on a disabled slider.
        toolPanel.commitScaleField();
        toolPanel.zoomStep = ev.getX();
        toolPanel.baseScale = 0D;

        if (!isEnabled())
            return;

        if ((ev.getModifiersEx() & MouseEvent.SHIFT_DOWN_MASK) == MouseEvent.SHIFT_DOWN_MASK) {
            Logger.global.info("Shift down!");
            return;
        }

        // A plain press is handed to mouseDragged, so the slider jumps to the pressed position.
        super.mouseDragged(ev);
    }
}
