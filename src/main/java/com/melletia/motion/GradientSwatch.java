/*
 * Shows a fixed 172 by 12 strip holding a precomputed left-to-right gray ramp with a dark border.
 * The ramp is drawn once into an image at construction, and painting only copies that image.
 */
package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

class GradientSwatch extends JComponent {
  BufferedImage image;
  final LevelsPanel owner;

  public GradientSwatch(LevelsPanel owner) {
    this.owner = owner;
    Dimension d = new Dimension(172, 12);
    setPreferredSize(d);
    setMinimumSize(d);
    setMaximumSize(d);
    image = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();

    for (int x = 0; x < d.width - 2; x++) {
      // The gray runs from 0 at x 0 to 255 at x 169. Each vertical line sits one pixel right of x,
      // inside the border.
      g.setColor(Theme.gray((int)Math.round(255 * (double)x/(double)(d.width - 3))));
      g.drawLine(x + 1, 1, x + 1, d.height - 1);

      // A nonzero haltLevel stops the ramp early.
      if (GlobalFlags.haltLevel != 0) {
        break;
      }
    }

    g.setColor(Theme.gray(25));
    // The border is drawn last, so it covers the ramp's edge pixels.
    g.drawRect(0, 0, d.width - 1, d.height - 1);
    g.dispose();
  }

  @Override
  protected void paintComponent(Graphics g) {
    g.drawImage(image, 0, 0, this);
  }
}
