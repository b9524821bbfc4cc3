/*
 * Listens for a component being moved and repositions a separate attached panel beside it, so the
 * two travel together on screen.
 */
package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class AttachedPanelMover extends ComponentAdapter {
    final PanelAttachment attachment;

    AttachedPanelMover(PanelAttachment panelAttachment) {
        super();
        attachment = panelAttachment;
    }

    // Keeps the attached panel to the right of the moved component, vertically centred
    @Override
    public void componentMoved(ComponentEvent componentevent) {
        Point point = componentevent.getComponent().getLocation();
        Dimension dimension = componentevent.getComponent().getSize();
        // Example: a component at (100, 50) sized 200x80 with a 40-high panel puts the panel at
        // (304, 70), with a 4-pixel gap.
        attachment.panel.setLocation(point.x + dimension.width + 4, point.y + (dimension.height - attachment.panel.getHeight()) / 2);
    }
}
