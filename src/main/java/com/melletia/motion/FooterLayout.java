/*
 * Places a label and a ValueSlider at fixed positions near the bottom of a panel, and sizes the
 * footer from the owning MotionPanel's dimensions.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JPanel;

class FooterLayout implements LayoutManager {
    final JComponent label;
    final JPanel panel;
    final ValueSlider button;
    final MotionPanel owner;

    FooterLayout(MotionPanel motionPanel, JComponent jComponent, JPanel panel, ValueSlider slider) {
        owner = motionPanel;
        label = jComponent;
        this.panel = panel;
        button = slider;
    }

    /**
     * Components are reached through the fields set in the constructor, so adding and removing
     * record nothing.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    public void layoutContainer(Container parent) {
        // Offsets are measured from the panel's bottom edge. With a 100-pixel-high panel, the
        // label's top sits at y 79 and the slider's at y 77.
        label.setLocation(17, panel.getHeight() - 21);

        button.setLocation(38, panel.getHeight() - 23);
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        // Height is 31 percent of the smaller of baseHeight and baseSize, multiplied before
        // dividing. For example, min(400, 300) gives 300*31/100 = 93.
        return new Dimension(ModeConstants.BASE_WIDTH, Math.min(owner.baseHeight, owner.baseSize)*31/100);
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        // Width grows with the container's own parent but never drops below BASE_WIDTH, so the
        // container must have a parent.
        return new Dimension(Math.max(ModeConstants.BASE_WIDTH, parent.getParent().getWidth()), Math.min(owner.baseHeight, owner.baseSize)*31/100);
    }

    @Override
    public void removeLayoutComponent(Component comp) {
    }

}
