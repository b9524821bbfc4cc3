/*
 * Lays out one button and one label in a header strip 31 pixels high. The button goes 35 pixels
 * from the right edge at y 6, and the label is right-aligned 12 pixels left of it and centered
 * vertically. Only locations are set, so both components must already have their sizes.
 */
package com.melletia.motion.preview;

import com.melletia.motion.AnimationWindow;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JLabel;

/** Custom layout manager for the header button and label. */
final class HeaderLayout implements LayoutManager {
    private JButton button;
    private JLabel label;

    HeaderLayout(PreviewFrame window, JButton button, JLabel label) {
        this.button = button;
        this.label = label;
    }

    public final void addLayoutComponent(String name, Component comp) {
    }

    public final void layoutContainer(Container parent) {
        button.setLocation(parent.getWidth() - 35, 6);
        // Label x depends on the button's new x, so the button is placed first. For example, a
        // parent 31 high with a label 15 high gives y 8.
        label.setLocation(button.getX() - label.getWidth() - 12, (parent.getHeight() - label.getHeight()) / 2);
    }

    public final Dimension minimumLayoutSize(Container parent) {
        return new Dimension(AnimationWindow.defaultHeight, 31);
    }

    public final Dimension preferredLayoutSize(Container parent) {
        // Preferred width follows the grandparent's width but never drops below
        // AnimationWindow.defaultHeight; this needs the parent to have a parent.
        int width = Math.max(AnimationWindow.defaultHeight, parent.getParent().getWidth());
        return new Dimension(width, 31);
    }

    public final void removeLayoutComponent(Component comp) {
    }
}
