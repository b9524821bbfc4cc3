/*
 * During a drag on the timeline canvas, scrolls the owner's viewport by 20 pixels when the pointer
 * goes past the left or right edge, and forwards the drag point to the canvas. Nothing happens
 * while the owner is locked.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragAutoScrollAdapter extends MouseMotionAdapter {
    final ActionController editor;
    final TimelineCanvas scroller;

    DragAutoScrollAdapter(TimelineCanvas scroller, ActionController editor) {
        this.scroller = scroller;
        this.editor = editor;
    }

    @Override
    public void mouseDragged(MouseEvent evt) {
        if (scroller.owner.isLocked()) {
            return;
        }
        Point p = evt.getPoint();
        Point viewPos = scroller.owner.scrollPane.getViewport().getViewPosition();
        // scroll the view while dragging past the left or right edge
        if (p.x < 0) {
            // Clamped at 0 so the view never scrolls before the start; e.g. a view x of 12 becomes
            // 0.
            scroller.owner.scrollPane.getViewport().setViewPosition(new Point(Math.max(0, viewPos.x - 20), viewPos.y));
            // With singlePass unset, a left-edge drag returns here and skips the right-edge check.
            if (!ActionController.singlePass) {
                // Mask 512 is InputEvent.ALT_DOWN_MASK; the result is passed to dragTo.
                boolean altDown = (evt.getModifiersEx() & 512) == 512;
                scroller.dragTo(evt.getPoint(), altDown);
                return;
            }
        }
        if (p.x > scroller.getWidth()) {
            // Clamped where the view's right edge meets the content width; e.g. content 1000 and
            // canvas 300 allow at most 700.
            scroller.owner.scrollPane.getViewport().setViewPosition(new Point(Math.min(scroller.owner.contentPanel.getWidth() - scroller.getWidth(), viewPos.x + 20), viewPos.y));
        }
        boolean altDown = (evt.getModifiersEx() & 512) == 512;
        scroller.dragTo(evt.getPoint(), altDown);
    }
}
