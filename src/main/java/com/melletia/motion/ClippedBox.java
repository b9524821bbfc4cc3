/*
 * Box that can restrict its own painting on the right side, chosen once by the constructor flag.
 */
package com.melletia.motion;

import java.awt.Component;

import java.awt.Graphics;

import javax.swing.Box;

class ClippedBox extends Box {
    final boolean clipped;
    final Component owner;

    ClippedBox(Component owner, int axis, boolean clipped) {
        super(axis);
        this.owner = owner;
        this.clipped = clipped;
    }

    @Override
    public void paintComponent(Graphics graphics) {
        // leave the rightmost 15 pixels unpainted
        if (this.clipped) {
            // If the box is narrower than 15 pixels, the clip width turns negative and nothing is
            // painted.
            graphics.setClip(0, 0, this.getWidth() - 15, this.getHeight());
        }

        super.paintComponent(graphics);
    }
}
