/*
 * Routes mouse input on an interactive panel back into that panel. A click goes to handleClick, a
 * press records the located target and marks the button region active when it falls inside it, and
 * a release locates the event again and clears the active region.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickHandler extends MouseAdapter {
        final InteractivePanel owner;

        ClickHandler(final InteractivePanel owner) {
            super();
            this.owner = owner;
        }

        @Override
        public void mouseClicked(final MouseEvent mouseEvent) {
            this.owner.handleClick(mouseEvent);
        }

        @Override
        public void mousePressed(final MouseEvent mouseEvent) {
            this.owner.pressTarget = this.owner.locate(mouseEvent);
            final Point point = mouseEvent.getPoint();
            // Cleared first so that a press outside the button keeps no region from an earlier
            // press.
            this.owner.activeRegion = null;
            if (this.owner.buttonBounds.contains(point)) {
                this.owner.activeRegion = this.owner.buttonBounds;
            }
            // Repaints only when the button region became active; a release clears the region
            // without repainting.
            if (this.owner.activeRegion != null) {
                this.owner.repaint();
            }
        }

        @Override
        public void mouseReleased(final MouseEvent mouseEvent) {
            this.owner.locate(mouseEvent);
            this.owner.activeRegion = null;
        }
    }
