package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * Lays out three panels side by side.
 * 
 * <p>
 * The left panel has a capped width, the right panel takes its preferred width
 * and the center panel fills the space in between.</p>
 * 
 */
class SidebarLayout implements LayoutManager {
    final SceneEditor owner;

    /**
     * Creates a new instance.
     */
    SidebarLayout(SceneEditor owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void layoutContainer(Container parent) {
        Dimension size = parent.getSize();
        int actualW = Math.max(815, size.width);
        owner.rightPanel.setSize(owner.rightPanel.getPreferredSize().width,
                size.height - 24);
        int actualLW = actualW - (owner.rightPanel.getWidth() + 26);
        actualLW = Math.min(actualLW, 816);

        owner.leftPanel.setLocation(12, 12);
        owner.leftPanel.setSize(actualLW, size.height - 24);

        owner.rightPanel.setLocation(actualW - (owner.rightPanel.getWidth() + 12), 12);

        // Center panel fills the space between left and right panels.
        owner.centerPanel.setLocation(owner.leftPanel.getX() + owner.leftPanel.getWidth()
            + 10, 12);
        int preferredCW = owner.rightPanel.getX() - (owner.centerPanel.getX() + 10);
        int actualCW = Math.max(0, preferredCW);
        owner.centerPanel.setSize(actualCW, size.height - 24);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dimension preferredLayoutSize(Container parent) {
        return owner.leftPanel.getPreferredSize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeLayoutComponent(Component comp) {
    }
}
