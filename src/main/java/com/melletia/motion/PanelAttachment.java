package com.melletia.motion;

import java.awt.Component;

/**
 * Keeps a panel beside a component: whenever the component moves, AttachedPanelMover puts the
 * panel to its right.
 */
class PanelAttachment {

    final Component panel;

    PanelAttachment(Component anchor, Component panel) {
        this.panel = panel;
        // Registered once here; the panel follows every later move of the anchor.
        anchor.addComponentListener(new AttachedPanelMover(this));
    }
}
