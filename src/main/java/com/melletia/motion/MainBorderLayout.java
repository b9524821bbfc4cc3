/*
 * BorderLayout that wraps each layout pass in begin and end calls on the owner frame's content
 * panel, then asks the frame to refresh its display.
 */
package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Container;

class MainBorderLayout extends BorderLayout {
    final MainFrame owner;

    /**
     * Creates a new instance.
     */
    MainBorderLayout(MainFrame owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void layoutContainer(Container target) {
        owner.contentPanel.beginLayout();
        super.layoutContainer(target);
        owner.contentPanel.endLayout();
        // Runs after endLayout, so the refresh sees the final component bounds.
        owner.updateDisplay(true);
    }
}
