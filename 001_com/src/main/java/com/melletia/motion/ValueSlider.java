/*
 * Slider model tied to an editor field and an overlay renderer. A real value change updates the
 * model, posts a SliderValueEvent for the editor's target and refreshes the renderer's view. A
 * mouse press first activates the editor and then runs the default handling.
 */
package com.melletia.motion;

import java.awt.event.MouseEvent;

class ValueSlider extends SliderModel {
    final EditorField editor;
    final OverlayRenderer renderer;

    ValueSlider(EditorField editor, int first, int second, int third, int fourth, OverlayRenderer renderer) {
        super(first, second, third, fourth);
        this.editor = editor;
        this.renderer = renderer;
    }

    @Override
    public void setValue(int value) {
        // Setting the current value again does nothing, so no duplicate event is posted and no
        // refresh is requested.
        if (value != this.getValue()) {
            super.setValue(value);
            EventBus.post(new SliderValueEvent(this.editor.target, value));
            this.renderer.getView().refresh();
        }

    }

    @Override
    public void mousePressed(MouseEvent event) {
        this.editor.activate();
        super.mousePressed(event);
    }
}
