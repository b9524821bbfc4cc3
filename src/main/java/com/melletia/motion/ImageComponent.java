/*
 * Paints the owner's current frame image centered in the component, mirrored as the image source
 * asks, loading the source lazily on first paint.
 */
package com.melletia.motion;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;

class ImageComponent extends JComponent {

    final ImageHolder owner;

    ImageComponent(ImageHolder owner) {
        this.owner = owner;
    }

    protected void paintComponent(Graphics g) {
        // Tries one load when no source exists; if the source is still null, nothing is painted.
        if (owner.imageSource == null) owner.load();
        if (owner.imageSource == null) return;
        Image image = owner.imageSource.getImage(owner.frameIndex, getWidth());
        if (image == null) return;
        Graphics2D g2 = (Graphics2D) g;
        AffineTransform scaleInstance = g2.getTransform();

        if (owner.imageSource.isFlippedVertical()) {
            // Scaling y by -1 then translating by minus the image height maps y to height minus y,
            // flipping within the image's own height.
            g2.scale(1.0f, -1.0f);
            g2.translate(0, -image.getHeight(null));
        }

        if (owner.imageSource.isFlippedHorizontal()) {
            g2.scale(-1.0f, 1.0f);
            g2.translate(-image.getWidth(null), 0);
        }

        // Centering offset, e.g. a 400-wide component with a 300-wide image gives 50; offsets
        // clamp at 0 when the image is larger than the component.
        int columnIndex = ((getWidth() / 2) - (image.getWidth(null) / 2));
        int rowIndex = ((getHeight() / 2) - (image.getHeight(null) / 2));
        if (rowIndex < 0) rowIndex = 0;
        if (columnIndex < 0) columnIndex = 0;
        g.drawImage(image, columnIndex, rowIndex, null);
        // Restores the saved transform so the flips do not carry over into later painting with
        // this Graphics.
        g2.setTransform(scaleInstance);
    }
}
