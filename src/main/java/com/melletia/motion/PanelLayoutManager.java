/*
 * Places the panel's header, left panel and content panel at fixed sizes: a 3-pixel header across
 * the top, a 157-pixel column below it on the left, and content filling the rest.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

class PanelLayoutManager implements LayoutManager {
    final BadgeEditorContext panel;

    PanelLayoutManager(BadgeEditorContext panel) {
        this.panel = panel;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void layoutContainer(Container parent) {
        Dimension containerSize = parent.getSize();
        int headerSize = 3;
        int leftWidth = 157;

        panel.header.setLocation(0,0);
        panel.header.setSize(containerSize.width, headerSize);

        panel.leftPanel.setLocation(0, headerSize);
        panel.leftPanel.setSize(leftWidth, containerSize.height - headerSize);

        panel.contentPanel.setLocation(leftWidth, headerSize);
        // e.g. an 800x600 container puts the content at (157,3) with size 643x597.
        panel.contentPanel.setSize(containerSize.width - leftWidth, containerSize.height - headerSize);
    }

    /**
     * Minimum and preferred sizes are both a fixed 800x100, whatever the children are.
     */
    public Dimension minimumLayoutSize(Container parent) {
        return new Dimension(800, 100);
    }

    public Dimension preferredLayoutSize(Container parent) {
        return new Dimension(800, 100);
    }

    public void removeLayoutComponent(Component comp) {
    }
}
