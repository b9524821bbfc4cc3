/*
 * Draws the frame's sliderBackground image unscaled at the top-left corner on each repaint, with
 * no fill behind it.
 */
package com.melletia.motion.preview;

import java.awt.Graphics;

import javax.swing.JComponent;

/** Draws the slider background image. */
final class ImagePainter extends JComponent {
    private PreviewFrame window;

    ImagePainter(PreviewFrame window) {
        super();
        this.window = window;
    }

    @Override
    protected final void paintComponent(Graphics g) {
        g.drawImage(window.sliderBackground, 0, 0, this);
    }
}
