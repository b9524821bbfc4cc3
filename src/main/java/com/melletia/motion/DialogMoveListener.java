/*
 * Keeps the owner's dialog 4 pixels to the right of the moved component and centred on it
 * vertically.
 */
package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Listener keeping the side window placed beside the moved component
 */
class DialogMoveListener extends ComponentAdapter {
    final ListDialogHolder owner;

    DialogMoveListener(final ListDialogHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void componentMoved(final ComponentEvent event) {
        final Point location = event.getComponent().getLocation();
        final Dimension size = event.getComponent().getSize();
        // A component at (100, 50) sized 200 by 300 with a dialog 100 high puts the dialog at
        // (304, 150).
        owner.dialog.setLocation(location.x + size.width + 4, location.y + (size.height - owner.dialog.getHeight()) / 2);
    }
}
