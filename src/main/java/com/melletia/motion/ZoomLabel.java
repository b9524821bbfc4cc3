/*
 * Paints a fixed 156 by 17 zoom indicator showing the current zoom number, a localized label and a
 * small arrow. It also builds the popup menu of zoom choices used by its mouse listener. The menu
 * lists the preset zoom levels, an optional custom zoom and an entry for entering a custom value.
 * Items close to the current zoom are checked. Both painting and menu building read the zoom from
 * the shared settings object.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.text.DecimalFormat;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class ZoomLabel
  extends JComponent
{
  private static final String LABEL_KEY;
  Color background = Theme.gray(33);
  Color highlight = new Color(242, 216, 60);
  Font font = Theme.font(Theme.baseFont, 0, 12);
  /**
   * Configured in the constructor so whole values print without a decimal point. For example, 2.0
   * shows as "2" and 1.5 as "1.5".
   */
  DecimalFormat format = new DecimalFormat();
  String label;
  Polygon arrow;
  /**
   * The left x of the zoom text, recomputed at each paint from the current text width.
   */
  int textX;
  final Settings owner;
  
  public ZoomLabel(Settings settings)
  {
    owner = settings;
    format.setMinimumFractionDigits(0);
    format.setDecimalSeparatorAlwaysShown(false);
    // The leading space separates the label from the zoom number drawn in front of it.
    label = (" " + Localizer.get(LABEL_KEY));
    
    // A small triangle with corners at (148,13), (148,9) and (144,13), to the right of the text.
    int[] xPoints = { 148, 148, 144 };
    int[] yPoints = { 13, 9, 13 };
    arrow = new Polygon(xPoints, yPoints, xPoints.length);
    
    Dimension dimension = new Dimension(156, 17);
    setSize(dimension);
    setPreferredSize(dimension);
    // The mouse listener gets both this label and the settings, so it can show the menu and act on
    // the zoom.
    addMouseListener(new ZoomLabelMouseListener(this, settings));
  }
  
  protected JPopupMenu buildPopupMenu()
  {
    boolean stop = GlobalFlags.stop;
    JPopupMenu menu = new JPopupMenu();
    
    // Each preset level becomes a checkable item that sets that zoom through the zoom controller.
    Double[] zoomLevels = ModeConstants.ZOOM_LEVELS;
    for (int i = 0; i < zoomLevels.length; i++)
    {
      JCheckBoxMenuItem item = new JCheckBoxMenuItem(new SetZoomAction(owner.zoomController, zoomLevels[i].doubleValue()));
      // Matching uses a 0.01 tolerance instead of exact equality because zooms are doubles. For
      // example, a zoom of 0.995 still checks the 1.0 item.
      item.setSelected(Math.abs(zoomLevels[i].doubleValue() - owner.zoom) < 0.01D);
      menu.add(item);
      if (stop) {
        break;
      }
    }
    Double customZoom = owner.zoomController.getCustomZoom();
    // The custom zoom item appears only when the controller holds a custom value, and it comes
    // after the presets.
    if (customZoom != null)
    {
      JCheckBoxMenuItem item = new JCheckBoxMenuItem(new SetZoomAction(owner.zoomController, customZoom.doubleValue()));
      menu.add(item);
      item.setSelected(Math.abs(customZoom.doubleValue() - owner.zoom) < 0.01D);
    }
    // The last entry opens custom zoom entry and is not checkable.
    menu.add(new JMenuItem(new CustomZoomAction(owner.zoomController)));
    return menu;
  }
  
  @Override
  public void paint(Graphics graphics)
  {
    Graphics2D g = (Graphics2D)graphics;
    
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    
    g.setColor(background);
    g.fillRect(0, 0, getWidth(), getHeight());
    
    // The number comes first and the label follows. With zoom 1.5 the text is "1.5" followed by
    // the space and the localized label.
    String text = format.format(owner.zoom) + label;
    g.setColor(highlight);
    g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    int textWidth = metrics.stringWidth(text);
    // The text is right-aligned 17 pixels from the right edge, leaving room for the arrow. For
    // example, width 156 and text width 60 place it at x = 79.
    textX = (getWidth() - textWidth - 17);
    g.drawString(text, textX, 13);
    g.fill(arrow);
    
    g.setColor(Settings.borderColor);
    g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
    g.setColor(Settings.edgeColor);
    // This 3-pixel strip covers x 153 to 155, the last three columns at the default 156 width, so
    // at that width it paints over the border line drawn just before.
    g.fillRect(153, 0, 3, getHeight());
  }
  
  // Decodes the XOR-obfuscated string constant
  static
  {
    char[] chars = "".toCharArray();
    int length = chars.length;
    int index = 0;
    int limit = length;
    char[] buffer = chars;
    int state;
    if (length <= 1) {
      state = 0;
    } else {
      state = 1;
    }
    while (true) {
      if (state == 0) {
        char[] target = buffer;
        int position = index;
        while (true) {
          char c = target[position];
          int key;
          // The XOR key repeats every five characters of the index.
          switch (index % 5) {
          case 0: 
            key = 70;
            break;
          case 1: 
            key = 18;
            break;
          case 2: 
            key = 35;
            break;
          case 3: 
            key = 54;
            break;
          default: 
            key = 89;
            break;
          }
          target[position] = (char) (c ^ key);
          index++;
          if (limit != 0) {
            break;
          }
          target = buffer;
          position = limit;
        }
        state = 1;
        continue;
      }
      if (limit <= index) {
        // The transformed buffer is interned and assigned exactly once, when the index reaches the
        // array length.
        LABEL_KEY = new String(buffer).intern();
        break;
      }
      state = 0;
    }
  }
}
