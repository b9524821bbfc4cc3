/*
 * Layout manager that sets the width of every child, and the container's preferred width, to the
 * preferred width of the editor's time ruler. Children keep their own preferred height and current
 * location. The minimum size and the preferred height are fixed at construction.
 */
package com.melletia.motion.dialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

final class FixedWidthLayout implements LayoutManager {

    private Dimension minimumSize;
    private int preferredHeight;
    private AudioEditorPanel panel;

    FixedWidthLayout(AudioEditorPanel editor, Dimension minimumSize, int preferredHeight) {
        this.panel = editor;
        this.minimumSize = minimumSize;
        this.preferredHeight = preferredHeight;
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#addLayoutComponent(java.lang.String, java.awt.Component)
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#layoutContainer(java.awt.Container)
     */
    public void layoutContainer(Container parent) {
        Component[] components = parent.getComponents();

        for(Component component: components) {
            // Each child gets the ruler's width whatever the container's width; e.g. a 1200-wide
            // ruler makes every child 1200 wide inside an 800-wide container.
            component.setSize((int)panel.timeRuler.getPreferredSize().getWidth(), component.getPreferredSize().height);

        }

    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#minimumLayoutSize(java.awt.Container)
     */
    public Dimension minimumLayoutSize(Container parent) {
        return minimumSize;
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#preferredLayoutSize(java.awt.Container)
     */
    public Dimension preferredLayoutSize(Container parent) {
        // This is worked out again on each call, so a change in the ruler's preferred width shows
        // up on the next layout pass.
        return new Dimension((int)panel.timeRuler.getPreferredSize().getWidth(), preferredHeight);
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#removeLayoutComponent(java.awt.Component)
     */
    public void removeLayoutComponent(Component comp) {
    }

}
