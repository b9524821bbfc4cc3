/*
 * Paints a 200x17 status strip whose look follows whether the Divider's controller state is
 * enabled, and which reacts to hover. The constructor attaches mouse and motion listeners built
 * from this component and its Divider. paint reads the enabled flag afresh each time, so a state
 * change shows on the next repaint. When enabled, the inner rectangle is filled with activeColor
 * while hovered is true and trackColor otherwise, and the label uses highlightColor. When
 * disabled, no rectangle is drawn and the label uses textColor.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JComponent;

class StatusIndicator extends JComponent
{
   final Divider context;

   Color backgroundColor = Theme.getPaletteColor(53);

   Font font = Theme.getFont(Theme.defaultFont, Font.ITALIC,
         12);

   Color textColor = Theme.getPaletteColor(108);

   Color highlightColor = new Color(218, 192, 49);

   Color trackColor = Theme.getPaletteColor(69);

   Color activeColor = Theme.getPaletteColor(89);

   /**
    * Inner area spans x 4 to 67 and y 3 to 16, so the label drawn at baseline y=13 sits inside it.
    */
   java.awt.Rectangle indicatorRect = new Rectangle(4, 3, 63, 13);

   boolean hovered = false;

   public StatusIndicator(Divider context)
   {
      this.context = context;

      // setSize gives the size before any layout runs, and setPreferredSize is the size a layout
      // manager asks for.
      Dimension d = new Dimension(200, 17);
      this.setSize(d);
      this.setPreferredSize(d);
      this.addMouseListener(new InfoDialogMouseListener(this, context));
      this.addMouseMotionListener(new HoverMouseListener(this, context));
   }

   @Override
   public void paint(Graphics g)
   {
      Graphics2D graphics2D = (Graphics2D) g;
      graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

      boolean enabled = this.context.getController().getState().isEnabled();
      graphics2D.setColor(backgroundColor);
      // The whole area is filled first because paint is overridden directly, so nothing else
      // clears earlier pixels.
      graphics2D.fillRect(0, 0, this.getWidth(), this.getHeight());

      if (enabled)
      {
         graphics2D.setColor(hovered ? activeColor : trackColor);
         graphics2D.fill(indicatorRect);
      }

      graphics2D.setFont(font);
      graphics2D.setColor(enabled ? highlightColor : textColor);
      graphics2D.drawString(TEXT, 12, 13);

      // A one-pixel line on the last column marks the right edge of the strip.
      graphics2D.setColor(Divider.BORDER_COLOR);
      graphics2D.drawLine(this.getWidth() - 1, 0, this.getWidth() - 1,
            this.getHeight() - 1);
   }

   private static final String TEXT = decode("");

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
               key = 64;
               break;
            case 1:
               key = 17;
               break;
            case 2:
               key = 50;
               break;
            case 3:
               key = 23;
               break;
            default:
               key = 116;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

}
