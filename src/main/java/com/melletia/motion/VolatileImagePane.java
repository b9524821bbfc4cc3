/*
 * Shows a VideoPreviewPanel's preview through a VolatileImage back buffer, which is stored on the
 * owner and rebuilt here when the pane's size changes or the buffer no longer fits the graphics
 * configuration. Each paint renders the preview into that buffer, waits for the next frame if the
 * owner is playing, and copies the buffer to the screen. It repeats these steps for as long as the
 * volatile image reports lost contents.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.image.VolatileImage;

import javax.swing.JLayeredPane;

// This is a JLayredPane on top of which the VideoPreviewPanel component
// will paint itself onto a volatile image that is - in turn - displayed
// here.

class VolatileImagePane extends JLayeredPane {
    
    final VideoPreviewPanel owner;

    public VolatileImagePane(VideoPreviewPanel owner) {
        super();
        this.owner = owner;
     	this.setBackground(Color.black);
     	this.setOpaque(true);
    }

    @Override
    public void paintComponent(final Graphics g) {
        // A size mismatch forces a new buffer before validation, so the preview is always rendered
        // at the pane's current size.
        if (owner.volatileImage == null 
                || owner.volatileImage.getWidth() != this.getWidth()
                || owner.volatileImage.getHeight() != this.getHeight()) {
            createBackBuffer();
        }

        int code;
        // Rendering, waiting and copying all happen inside the loop, so a buffer whose contents
        // were lost is fully redrawn before the next check.
        do {
            final GraphicsConfiguration gc = this.getGraphicsConfiguration();
            code = owner.volatileImage.validate(gc);

            // An incompatible result needs a new image; a restored result needs nothing extra,
            // because the loop redraws the contents on every iteration anyway.
            if (code == VolatileImage.IMAGE_INCOMPATIBLE) {
                createBackBuffer();
            }

            Graphics2D g2d = owner.volatileImage.createGraphics();
            owner.paintPreview(new GraphicsPainter(g2d));
            
            // When playing, owner.waitForNextFrame runs inside the paint call, between rendering
            // the preview and copying it to screen.
            if (owner.playing) {
                owner.waitForNextFrame();
            }

            g.drawImage(owner.volatileImage, 0, 0, this);
        }

        while (owner.volatileImage.contentsLost());

    }

    private void createBackBuffer() {
        final GraphicsConfiguration gc = this.getGraphicsConfiguration();

        // Uses the pane's current graphics configuration, so the image matches the device the pane
        // is shown on.
        owner.volatileImage = gc.createCompatibleVolatileImage(this.getWidth(),
        		this.getHeight());
    }

    @Override
    public void update(final Graphics g) {
        // Update goes straight to paint.
        this.paint(g);
    }
}
