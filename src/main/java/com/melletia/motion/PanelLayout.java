package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class PanelLayout implements LayoutManager {

    private JPanel panel;

    private AnimationWindow frame;

    PanelLayout(AnimationWindow frame, JPanel panel) {
        this.frame = frame;
        this.panel = panel;
    }

    public final void addLayoutComponent(String strSomeName, Component compToBeLayouted) {
    }

    public final void layoutContainer(Container container) {

        /* Keep the given panel centered as the container is resized, and the
        view and bottom panels as wide as the container. */

        int windowHeight = Math.max(container.getWidth(), AnimationWindow.defaultHeight);
        // Only width changes; heights stay as they were.
        frame.headerPanel.setSize(container.getWidth(), frame.headerPanel.getHeight());
        frame.statusBar.setSize(container.getWidth(), frame.statusBar.getHeight());

        // Correct location of the panel as the container is resized
        int skipWidth = panel.getWidth() - 33;
        // Centers the panel horizontally; y is kept.
        panel.setLocation((windowHeight - skipWidth) / 2, panel.getY());
    }

    /**
     * Minimum and preferred sizes match, so the container does not shrink below the bottom panel.
     */
    public final Dimension minimumLayoutSize(Container container) {

        // Container width, height down to the bottom of the bottom panel.
        return new Dimension(container.getWidth(), frame.statusBar.getY() + frame.statusBar.getHeight());
    }

    public final Dimension preferredLayoutSize(Container container) {

        // Container width, height down to the bottom of the bottom panel.
        return new Dimension(container.getWidth(), frame.statusBar.getY() + frame.statusBar.getHeight());
    }

    public final void removeLayoutComponent(Component compToBeLayouted) {
    }
}
