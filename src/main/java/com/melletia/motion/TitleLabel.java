package com.melletia.motion;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;
import javax.swing.JLabel;

final class TitleLabel extends JLabel {

  TitleLabel(StopMotionApp app, final Icon icon) {
    super(icon);
  }

  public final void paintComponent(final Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
      
    Font font;
    // Draw App Title
    font = new Font(Theme.fontFamily, Font.PLAIN, 30);

    int width = 30;
    int height = 370;

    g2.setColor(Color.BLACK);
    g2.setFont(font);
    String title = "DRAGON ";
    ImageUtil.drawSpacedString(g2, title, width, height, 2);
    // The title's spaced width places the version string just after it on the same baseline; a
    // width of 200 puts it at x 230.
    int ts = ImageUtil.measureSpacedWidth(g2, title, 2);

    // Draw version number and copyright
    font = new Font(Theme.fontFamily, Font.PLAIN, 12);
    g2.setFont(font);
    ImageUtil.drawSpacedString(g2, "STOP MOTION " + StopMotionApp.getProductVersion(), ts + width, height, 1);
    // One line height of the 12-point font below the title baseline.
    ImageUtil.drawSpacedString(g2, "Copyright \u00a9 Example Works. All rights reserved.", width, height + g2.getFontMetrics().getHeight(), 0);
  }
}
