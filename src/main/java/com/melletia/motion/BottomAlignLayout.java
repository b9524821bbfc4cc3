/*
 * Layout manager that only moves one given panel to the container's bottom-left and reports a
 * fixed size; it never resizes anything or tracks added components.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.AudioEditorPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class BottomAlignLayout implements LayoutManager {
    /**
     * Only this panel is positioned; other children keep whatever bounds they already have.
     */
    final JPanel panel;
    final Dimension size;
    final AudioEditorPanel editor;

    BottomAlignLayout(AudioEditorPanel editorPanel, JPanel bottomPanel, Dimension dimension)
    {
        super();
        editor = editorPanel;
        panel = bottomPanel;
        size = dimension;
    }

    public void addLayoutComponent(String s, Component component)
    {
    }

    // Keeps the panel pinned to the bottom edge of the container
    public void layoutContainer(Container container)
    {
        // Uses the panel's current height, so its size must be set before layout; container height
        // 300 with a 40-high panel gives y 260.
        panel.setLocation(0, container.getHeight() - panel.getHeight());
    }

    public Dimension minimumLayoutSize(Container container)
    {
        // Minimum and preferred return the same Dimension object given to the constructor.
        return size;
    }

    public Dimension preferredLayoutSize(Container container)
    {
        return size;
    }

    public void removeLayoutComponent(Component component)
    {
    }
}
