/*
 * Reads the opacity slider as a percentage and passes it to the preview as a float between 0 and
 * 1; e.g. 75 gives 0.75.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class OpacitySliderListener implements ChangeListener {
    final VideoPreviewPanel target;
    final ControlPanel panel;

    OpacitySliderListener(ControlPanel panel, VideoPreviewPanel target) {
        this.panel = panel;
        this.target = target;
    }

    public void stateChanged(ChangeEvent evt) {
        float opacity = (float) panel.opacitySlider.getValue() / 100.0f;
        target.setSafeOpacity(opacity);
    }
}
