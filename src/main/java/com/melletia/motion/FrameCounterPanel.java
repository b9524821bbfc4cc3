/*
 * Paints a fixed-height strip filled with the current pass's colour. It shows a FRAME caption, a
 * READY TO CAPTURE label and the scene's current frame number right-aligned in a black box. When
 * the scene has more than one pass, it also shows the pass name to the right of the box. Every
 * vertical position is derived from the height field. The preferred, minimum and maximum sizes are
 * all the parent's width by that height, so the panel must have a parent before layout asks for
 * its size.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.logging.Logger;

import javax.swing.JComponent;

final class FrameCounterPanel extends JComponent
{
  private OverlayPanel owner;
  private int  height = 95;
  /**
   * Baselines are stacked up from the bottom: with height 95, the FRAME label sits at y 63, the
   * frame number at 60 and the ready label at 27.
   */
  private int  frameLabelY = this.height - 32;
  private int  readyLabelY = this.frameLabelY - 36;
  private int  frameNumberY = this.frameLabelY - 3;
  private int  originX = 0;
  private int  boxX = 188;
  private int  boxWidth = 123;
  private int  boxHeight = 48;

  public FrameCounterPanel(OverlayPanel owner)
  {
    this.owner = owner;

    setOpaque(true);
  }

  public final Dimension getPreferredSize()
  {
    return getMaximumSize();
  }

  public final Dimension getMaximumSize()
  {
    return new Dimension(getParent().getWidth(), this.height);
  }

  public final Dimension getMinimumSize()
  {
    return getMaximumSize();
  }

  protected final void paintComponent(Graphics g)
  {
    final Graphics2D g2d = (Graphics2D)g;

    g2d.setColor(owner.scene.getPassColor(this.owner.scene.currentPass));
    g2d.fillRect(0, 0, getWidth(), getHeight());

    String msg;

    msg ="FRAME";
    
    g2d.setFont(Theme.font44);
    g2d.setColor(Theme.lightGray);
    ImageUtil.drawSpacedString(g2d, msg, originX + 23, frameLabelY, 3);

    g2d.setFont(new Font(Theme.fontFamily, Font.PLAIN, 13));
    g2d.setColor(Color.BLACK);
    ImageUtil.drawSpacedString(g2d, "READY TO CAPTURE:", originX + 25, readyLabelY, 1);

    g2d.setColor(Color.BLACK);
    // The box is centred vertically and then raised 3 pixels: with height 95 its top is (95 - 48)
    // / 2 - 3 = 20.
    g2d.fillRect(boxX, (getHeight() - boxHeight)/2 - 3, boxWidth, boxHeight);
    g2d.setColor(Theme.midGray);
    g2d.drawRect(boxX, (getHeight() - boxHeight)/2 - 3, boxWidth, boxHeight);

    int FrameNumberKerning = 3;
    int FrameNumberInset = 14;
    msg = "" + this.owner.scene.getCurrentFrame();

    g2d.setFont(Theme.font44);
    g2d.setColor(Theme.paleGray);
    
    // Numbers of four or more digits get a smaller right inset and no extra letter spacing, so
    // they fit inside the 123-pixel box.
    if (msg.length() > 3)
    {
      FrameNumberInset = 5;
      FrameNumberKerning = 0;
    }
  
    int frameNumberWidth = ImageUtil.measureSpacedWidth(g2d, msg, FrameNumberKerning);

    Logger.global.info("frameNumberInset=" + FrameNumberInset + ", frameNumberKerning=" + FrameNumberKerning);
    // Right-aligns the number so that its right edge lands FrameNumberInset pixels inside the
    // box's right edge at x 311. For example, with the default inset of 14 it ends at x 297.
    ImageUtil.drawSpacedString(g2d, msg, originX + (boxX + boxWidth - (FrameNumberInset + frameNumberWidth)), frameNumberY, FrameNumberKerning);

    if (this.owner.scene.getScene().sizeOfPassArray() > 1)
    {
      msg = this.owner.scene.getPassName(this.owner.scene.currentPass);

      g2d.setFont(Theme.font44);
      g2d.setColor(Theme.lightGray);
      ImageUtil.drawSpacedString(g2d, msg, originX + (boxX + boxWidth) + 20, frameLabelY, 3);
    }
  }
}
