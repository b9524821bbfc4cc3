/*
 * Keeps the take chooser's backdrop window against the right edge of the component it listens to,
 * placing it again on every move.
 */
package com.melletia.motion.dialog;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Listener that keeps the take chooser's backdrop beside the moved component.
 * 
 */
final class ComponentMoveListener extends ComponentAdapter {

    private TakeChooserDialog owner;

    ComponentMoveListener(TakeChooserDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void componentMoved(ComponentEvent e) {
        Point loc = e.getComponent().getLocation();
        Dimension size = e.getComponent().getSize();
        // The backdrop overlaps the component's right edge by 11 pixels and is centred vertically:
        // a component at (100, 50) sized 300x200 with a 120-pixel-high backdrop puts it at (389,
        // 90).
        owner.backdrop.setLocation(loc.x + size.width - 11, loc.y
                + (size.height - owner.backdrop.getHeight()) / 2);
    }
}
