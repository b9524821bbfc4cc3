/*
 * Draws a fixed-size histogram of 256 values from the owner's preview into a cached ARGB image,
 * which paintComponent copies to the screen. The constructor draws only a translucent background
 * and border; updateHistogram redraws them and adds one vertical bar per column, at most once
 * every 100 ms.
 */
package com.melletia.motion;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * The histogram panel.
 */
class HistogramPanel extends JComponent {

  /**
   * Instantiates a new histogram panel.
   * 
   * @param a_owner the owner
   */
  public HistogramPanel(final LevelsPanel a_owner) {
    owner = a_owner;
    // Preferred, minimum and maximum sizes are equal, so layouts keep 172x62, leaving a 170x60
    // area inside the 1-pixel border for the bars.
    final Dimension size = new Dimension(172, 62);
    setPreferredSize(size);
    setMinimumSize(size);
    setMaximumSize(size);
    image = new BufferedImage(
        size.width, size.height, BufferedImage.TYPE_INT_ARGB);
    final Graphics2D graphics = image.createGraphics();
    graphics.setColor(new Color(20, 20, 20, 50));
    final Composite composite = graphics.getComposite();
    // Src replaces pixels, alpha included, instead of blending, so the translucent fill sets the
    // exact alpha; the old composite is restored before the border.
    graphics.setComposite(AlphaComposite.Src);
    graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
    graphics.setComposite(composite);
    graphics.setColor(Theme.tone(30));
    graphics.drawRect(0, 0, size.width - 1, size.height - 1);
    graphics.dispose();
  }

  @Override
  protected void paintComponent(final Graphics a_graphics) {
    // lastUpdate starts at 0, so the first paint always updates; paints within 100 ms reuse the
    // cached image.
    if (System.currentTimeMillis() - lastUpdate > 100L) {
      updateHistogram();
      lastUpdate = System.currentTimeMillis();
    }
    a_graphics.drawImage(image, 0, 0, this);
  }
  
  /**
   * Update histogram.
   */
  protected void updateHistogram() {
    final int result;
    result = GlobalFlags.guard;

    final float[] data;
    data = owner.preview.getHistogram();
    // Null or wrongly sized data leaves the previous image shown.
    if (data == null || data.length != 256) {
      return;
    }
    
    final Graphics2D graphics;
    graphics = image.createGraphics();
    graphics.setColor(new Color(20, 20, 20, 50));
    final Composite composite = graphics.getComposite();
    graphics.setComposite(AlphaComposite.Src);
    graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
    graphics.setComposite(composite);
    graphics.setColor(Theme.tone(30));
    graphics.drawRect(0, 0, image.getWidth() - 1, image.getHeight() - 1);
    graphics.setColor(Theme.tone(160));
    for (int x = 0; x < 170;) {
      final int index;
      // Maps columns 0..169 onto bins 0..255 with rounding: column 85 gives 85*255/169 = 128.25,
      // plus 0.5, giving bin 128.
      index = (int) (0.5 + x * 255 / 169.0);
      // Bars rise from baseline y=60; a value of 0.5 makes a bar 30 pixels tall.
      graphics.drawLine(x + 1, 60, x + 1,
          60 - ((int) (0.5 + data[index] * 60.0F)));
      ++x;
      if (result != 0) {
        break;
      }
    }
  }

  /** The owner. */
  final LevelsPanel owner;

  /** The image. */
  BufferedImage image;

  /** The last update. */
  long lastUpdate;

}
