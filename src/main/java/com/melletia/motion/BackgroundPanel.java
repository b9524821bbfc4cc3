/*
 * A JPanel with the given layout that paints its usual background and then draws the ImageUtil
 * corner marker over it.
 */
package com.melletia.motion;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class BackgroundPanel extends JPanel {

    BackgroundPanel(AnimationWindow owner, LayoutManager layout) {
        super(layout);
    }

    public final void paintComponent(final Graphics g) {
        super.paintComponent(g);

        // Draw in background
        Graphics2D g2 = (Graphics2D) g;
        ImageUtil.drawCornerMarker(g2, this);
    }
}
