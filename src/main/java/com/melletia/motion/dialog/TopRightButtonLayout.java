/*
 * Layout manager for a toolbar that keeps the editor's volume box 4 pixels in from the top and
 * right edges. It sizes the toolbar to the toolbar's current height and a width of at least
 * AudioEditorPanel.defaultHeight.
 */
package com.melletia.motion.dialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class TopRightButtonLayout implements LayoutManager {

    private JPanel toolbar;
    private AudioEditorPanel panel;
    
    public TopRightButtonLayout(AudioEditorPanel editor, JPanel toolbar) {
        this.panel = editor;
        this.toolbar = toolbar;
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
        // The width is raised to at least defaultHeight, so a narrower container places the box as
        // if it had that width; e.g. a 900-wide parent and a 120-wide box put the box at x=776.
        int width = Math.max(AudioEditorPanel.defaultHeight, parent.getWidth());
        panel.volumeBox.setLocation(width - (panel.volumeBox.getWidth() + 4), 4);
        
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#minimumLayoutSize(java.awt.Container)
     */
    public Dimension minimumLayoutSize(Container parent) {
        // The minimum height is the toolbar's current height, not a preferred one.
        return new Dimension(AudioEditorPanel.defaultHeight, toolbar.getHeight());
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#preferredLayoutSize(java.awt.Container)
     */
    public Dimension preferredLayoutSize(Container parent) {
        // The preferred width follows the editor's parent, not this container, so the editor must
        // already have a parent when this is called.
        int width = Math.max(AudioEditorPanel.defaultHeight, panel.getParent().getWidth());
        return new Dimension(width, toolbar.getHeight());
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#removeLayoutComponent(java.awt.Component)
     */
    public void removeLayoutComponent(Component comp) {
    }

}
