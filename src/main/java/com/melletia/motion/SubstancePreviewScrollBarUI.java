/*
 * Substance scroll bar UI with a flat custom look: a themed track with optional outline edges, a
 * bevelled thumb with a centred dot image, and no arrow buttons. The constructor settles
 * everything up front. Orientation picks the preferred and minimum thumb sizes, colours come from
 * Theme, and the dot image is loaded once. A Dimension client property on the control, if present,
 * overrides the preferred size. The control must be a JScrollBar, because the constructor casts it
 * to read the orientation. installUI also makes the bar non-focusable.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;

import org.jvnet.substance.SubstanceScrollBarUI;

public class SubstancePreviewScrollBarUI extends SubstanceScrollBarUI
{

   Dimension preferredSize;

   Color trackBackground;

   Color trackOutline;

   Color thumbBackground;

   Color thumbOutlineHigh;

   Color thumbOutlineLow;

   Image scrollDot;

   boolean drawBorderTop;

   boolean drawBorderLeft;

   boolean drawBorderBottom;

   boolean drawBorderRight;

   Dimension minThumb;

   public SubstancePreviewScrollBarUI(JComponent control)
   {
      // Convenience form that outlines all four track edges.
      this(control, true, true, true, true);
   }

   public SubstancePreviewScrollBarUI(JComponent control,
         boolean drawBorderTop, boolean drawBorderLeft,
         boolean drawBorderBottom, boolean drawBorderRight)
   {
      super(control);

      boolean horizontal = ((JScrollBar) control).getOrientation() == JScrollBar.HORIZONTAL;

      this.drawBorderTop = drawBorderTop;
      this.drawBorderLeft = drawBorderLeft;
      this.drawBorderBottom = drawBorderBottom;
      this.drawBorderRight = drawBorderRight;
      // Default is 48x13 for horizontal bars and 12x12 for vertical ones. Either can still be
      // replaced by the client property at the end.
      this.preferredSize = new Dimension(48, 13);
      if (!horizontal)
         this.preferredSize = new Dimension(12, 12);

      this.trackBackground = Theme.getColor(17);
      this.trackOutline = Theme.getColor(53);
      this.thumbBackground = Theme.getColor(26);
      this.thumbOutlineHigh = Theme.getColor(67);
      this.thumbOutlineLow = Theme.getColor(0);

      ImageIcon image = null;
      try
      {
         // The dot image path is the first STRINGS entry. The image is loaded once per UI instance
         // and reused by every paintThumb call.
         image = new ImageIcon(ImageUtil.loadImage(STRINGS[0]));
      } catch (IOException e1)
      {
      }

      this.scrollDot = image.getImage();

      if (horizontal)
      {
         // Minimum thumb is 30 px along the scroll axis and 5 px across it.
         minThumb = new Dimension(30, 5);
      } else
      {
         minThumb = new Dimension(5, 30);
      }

      // Checked last, so a size supplied through the client property wins over both orientation
      // defaults.
      Dimension d = (Dimension) control.getClientProperty(STRINGS[1]);
      if (d != null)
         this.preferredSize = d;
   }

   @Override
   public void installUI(JComponent c)
   {
      super.installUI(c);
      c.setFocusable(false);
   }

   public Dimension getPreferredSize(JComponent c)
   {
      return this.preferredSize;
   }

   /**
    * Stands in for an arrow button with preferred, minimum and maximum sizes all 0x0, so the track
    * takes the bar's full length.
    */
   protected JButton createDecreaseButton(int orientation)
   {
      JButton insetButton = new JButton();
      Dimension size = new Dimension(0, 0);
      insetButton.setPreferredSize(size);
      insetButton.setMinimumSize(size);
      insetButton.setMaximumSize(size);

      return insetButton;
   }

   protected JButton createIncreaseButton(int orientation)
   {
      // Uses the same empty button, so both ends show nothing. Each call makes a new instance.
      return this.createDecreaseButton(orientation);
   }

   protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds)
   {
      Graphics2D graphics2D = (Graphics2D) g;

      // Works on a copy so thumbBounds itself is not changed. x and y move in by 1 and width and
      // height shrink by 3, so bounds (0,0,12,40) become (1,1,9,37). The bevel lines at x=10 and
      // y=38 then stay inside the original bounds.
      Rectangle b = new Rectangle(thumbBounds);
      b.x++;
      b.y++;
      b.height -= 3;
      b.width -= 3;

      graphics2D.setColor(this.thumbBackground);
      graphics2D.fill(b);

      // Top and left use the high colour and bottom and right the low colour, which gives a raised
      // bevel. The low lines start one pixel in so they don't redraw the corner already drawn by
      // the high lines.
      graphics2D.setColor(this.thumbOutlineHigh);
      graphics2D.drawLine(b.x, b.y, b.x + b.width, b.y); // Top
      graphics2D.drawLine(b.x, b.y, b.x, b.y + b.height); // Left

      graphics2D.setColor(this.thumbOutlineLow);
      graphics2D.drawLine(b.x + 1, b.y + b.height, b.x + b.width, b.y
            + b.height); // Bottom
      graphics2D.drawLine(b.x + b.width, b.y + 1, b.x + b.width, b.y
            + b.height); // Right

      // The image's top-left corner goes 2 px left of and above the thumb centre, with x rounded
      // and y truncated. For b=(1,1,9,37) the centre is (5.5,19.5), so the dot is drawn at (4,17).
      graphics2D.drawImage(this.scrollDot,
            (int) Math.round(b.getCenterX() - 2), (int) b.getCenterY() - 2,
            null);
   }

   protected Dimension getMinimumThumbSize()
   {
      return this.minThumb;
   }

   protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds)
   {
      Rectangle b = new Rectangle(trackBounds);
      Graphics2D g2 = (Graphics2D) g;

      g2.setColor(this.trackBackground);
      g2.fill(b);

      // Shrinking by one makes b.x+b.width the last pixel column and row, so the edge lines land
      // inside the track rather than one pixel past it.
      b.height--;
      b.width--;
      g2.setColor(this.trackOutline);

      if (this.drawBorderTop)
         g2.drawLine(b.x, b.y, b.x + b.width, b.y);
      if (this.drawBorderBottom)
         g2.drawLine(b.x, b.y + b.height, b.x + b.width, b.y + b.height);
      if (this.drawBorderLeft)
         g2.drawLine(b.x, b.y, b.x, b.y + b.height);
      if (this.drawBorderRight)
         g2.drawLine(b.x + b.width, b.y, b.x + b.width, b.y + b.height);

   }

   private static final String[] STRINGS = { decode(""), decode("") };

   // Strings are stored XOR-encoded with a repeating five-value key.
   private static String decode(String encoded)
   {
      // Same position-modulo-5 XOR routine, with this class's own key values.
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++)
      {
         int key;
         switch (i % 5)
         {
            case 0:
               key = 81;
               break;
            case 1:
               key = 124;
               break;
            case 2:
               key = 13;
               break;
            case 3:
               key = 9;
               break;
            default:
               key = 33;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}
