/*
 * Forwards plain mouse moves to the canvas panel; drags stay with the empty adapter method.
 */
package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class PointerMotionHandler extends MouseMotionAdapter {
    final CanvasPanel owner;

    PointerMotionHandler(CanvasPanel owner) {
        this.owner = owner;
    }

    @Override
    public void mouseMoved(MouseEvent event) {
        owner.handleMouseMoved(event);
    }
}
