/*
 * Paints a translucent fill of the owner's highlight color over its value area while the owner is
 * locked, and nothing otherwise. The owner's composite is used for that fill only, then the
 * previous composite is restored.
 */
package com.melletia.motion.preview;

import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

final class AspectMaskPainter extends JComponent {
    private CameraSettingsPanel owner;

    AspectMaskPainter(CameraSettingsPanel panel) {
        super();
        owner = panel;
    }

    @Override
    protected final void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;

        if (owner.locked) {
            Composite before = g2.getComposite();
            g2.setColor(owner.highlightColor);
            g2.setComposite(owner.dimComposite);
            g2.fill(owner.valueArea);
            g2.setComposite(before);
        }
    }
}
