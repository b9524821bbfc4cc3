/*
 * Layout manager that pins one box to the left edge and bottom of its container without changing
 * the box's size. It reports a fixed size, given at construction, as both the minimum and the
 * preferred size.
 */
package com.melletia.motion.dialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.Box;

final class BottomAlignLayout implements LayoutManager {

    private Box box;
    private Dimension size;
    
    BottomAlignLayout(AudioEditorPanel editor, Box box, Dimension size) {
        this.box = box;
        this.size = size;
        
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
        // Only the position changes; e.g. a 40-high box in a 100-high container goes to y=60. A
        // box taller than the container gets a negative y and its top is cut off.
        box.setLocation(0, parent.getHeight() - box.getHeight());
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#minimumLayoutSize(java.awt.Container)
     */
    public Dimension minimumLayoutSize(Container parent) {
        // Both size methods return the same Dimension instance, so changing it changes both.
        return size;
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#preferredLayoutSize(java.awt.Container)
     */
    public Dimension preferredLayoutSize(Container parent) {
        return size;
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#removeLayoutComponent(java.awt.Component)
     */
    public void removeLayoutComponent(Component comp) {
    }


}
