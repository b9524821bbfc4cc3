/*
 * Lets the user resize a draggable window's panel by dragging its top edge. Moving within 5 pixels
 * of the top arms resizing and swaps the cursor, and dragging while armed sets the panel height
 * from the vertical distance moved.
 */
package com.melletia.motion;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingUtilities;

class ResizeCursorListener extends MouseMotionAdapter {
        final DraggableWindow owner;

        ResizeCursorListener(final DraggableWindow owner) {
            super();
            this.owner = owner;
        }

        @Override
        public void mouseMoved(final MouseEvent mouseEvent) {
            final boolean nearTop = mouseEvent.getY() < 5;
            // Acts only when the armed state flips, so the cursor is not reset on every move.
            if (nearTop != this.owner.resizeArmed) {
                this.owner.resizeArmed = nearTop;
                DraggableWindow owner;
                Cursor resize;
                if (this.owner.resizeArmed) {
                    resize = Theme.getCursor(9);
                    owner = this.owner;
                }
                else {
                    owner = this.owner;
                    // A null cursor makes the window use its parent's cursor again.
                    resize = null;
                }
                owner.setCursor(resize);
            }
        }

        @Override
        public void mouseDragged(final MouseEvent mouseEvent) {
            if (this.owner.resizeArmed && this.owner.dragOrigin != null) {
                final Point point = mouseEvent.getPoint();
                SwingUtilities.convertPointToScreen(point, this.owner);
                final int n = point.y - this.owner.dragOrigin.y;
                // Dragging up gives a negative n and a taller panel: an originalHeight of 200
                // dragged 30 pixels up gives 230.
                this.owner.container.resizablePanel.setPanelHeight(this.owner.originalHeight - n);
                this.owner.container.resizablePanel.revalidate();
                this.owner.container.revalidate();
            }
        }
    }
