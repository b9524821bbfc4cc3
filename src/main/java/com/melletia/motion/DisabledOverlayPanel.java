/*
 * Panel that paints normally and, while disabled, covers its area with gray drawn through the
 * composite it was given.
 */
package com.melletia.motion;

import com.melletia.motion.lineup.ChromaKeyTool;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class DisabledOverlayPanel extends JPanel {
    final AlphaComposite disabledComposite;
    final ChromaKeyTool owner;

    DisabledOverlayPanel(ChromaKeyTool panel, AlphaComposite composite) {
        this.owner = panel;
        this.disabledComposite = composite;
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D graphics2D = (Graphics2D) g;
        // Children and background are painted first so that the gray fill lands on top of them.
        super.paint(graphics2D);
        if (!isEnabled()) {
            graphics2D.setColor(Color.GRAY);
            graphics2D.setComposite(disabledComposite);
            // The fill stops one pixel short of the right and bottom edges.
            graphics2D.fillRect(0,0,getWidth() -1, getHeight() -1);
        }
    }
}
