/*
 * A SelectionTool bound to a ControlPanel2 that draws with a fixed stroke width of 7.
 */
package com.melletia.motion;

class TimelineSlider extends SelectionTool {
    final ControlPanel2 host;

    TimelineSlider(ControlPanel2 panel, DrawingMouseHandler handler) {
        super(handler);
        this.host = panel;
    }

    @Override
    protected float getStrokeWidth() {
        return 7;
    }
}
