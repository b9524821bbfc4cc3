/*
 * Square 20×20 button that shows a pass's color as its background. It installs a BasicButtonUI for
 * itself and reports the same fixed size as both its preferred and maximum size.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.PassType;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.plaf.basic.BasicButtonUI;

final class ColorSwatchButton extends JButton {
    private Dimension preferredSize = new Dimension(20, 20);

    public ColorSwatchButton(ExposurePanel panel, PassType passType) {
        BasicButtonUI buttonUI = (BasicButtonUI) BasicButtonUI.createUI(this);
        setUI(buttonUI);
        setBackground(new Color(passType.getColor()));
    }

    @Override
    public final Dimension getPreferredSize() {
        return preferredSize;
    }

    @Override
    public final Dimension getMaximumSize() {
        return preferredSize;
    }
}
