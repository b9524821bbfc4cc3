/*
 * Paints the model's selected set as a 75-pixel image with a centered title, followed by one
 * labelled box per item. updateLayout rebuilds the item rectangles in the shared model's
 * itemBounds and sizes the panel to their total height. paintComponent calls it first and then
 * paints from those same rectangles.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JComponent;

class ItemPanel extends JComponent {

  Color backgroundColor = Theme.color(0x29);
  Color highlightColor = Theme.color(0x24);

  Font titleFont = Theme.font(Theme.fontFamily, Font.BOLD, 12);
  Font smallFont = Theme.font(Theme.fontFamily, Font.BOLD, 9);

  final BadgeEditorContext model;

  public ItemPanel(BadgeEditorContext context) {
    model = context;

    addMouseListener(new ItemPanelMouseHandler(this, context));
  }

  protected void updateLayout() {
    // Clearing first leaves itemBounds with at most the selected set's entry.
    model.itemBounds.clear();

    String set = model.selectedSet;
    int x = 18;
    int y = 20;
    if(set != null) {
      // A TreeMap keeps item names sorted, so rows are painted in name order rather than library
      // order.
      Map mappings = new TreeMap();
      model.itemBounds.put(set, mappings);
      //room for the set image and its title
      y += 11 + 94;

      String[] items = model.library.getItems(set);
      if(items != null && items.length > 0) {
        for(String item : items) {
          // The width of 91 is provisional; paintComponent overwrites it with the measured text
          // width.
          mappings.put(item, new Rectangle(x, y, 75 + 16, 11));
          y += 16;
        }
      }
      y += 20;
    }
    setMinimumSize(new Dimension(157, y));
    // Revalidating only when the height changes avoids a relayout on every paint, since each paint
    // calls this method.
    if(getPreferredSize() == null || getPreferredSize().height != y) {
      setPreferredSize(new Dimension(157, y));
      revalidate();
    }
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    updateLayout();

    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g.setColor(backgroundColor);
    g.fillRect(0, 0, getWidth(), getHeight());

    String name = model.selectedSet;
    if(name != null) {
      Rectangle imageArea = new Rectangle(33, 18, 75, 75);
      BufferedImage image = model.library.getImage(name);
      String set = name;
      int width = 147;
      g.setFont(titleFont);

      //shrink the font, then cut the title until it fits
      int setWidth = ImageUtil.measureSpacedWidth(g, set, 0);
      if(setWidth > width) {
        g.setFont(smallFont);
        while((setWidth = ImageUtil.measureSpacedWidth(g, set, 0)) > width) {
          set = set.substring(0, set.length() - 1);
        }
      }

      if(model.isSetSelected(name)) {
        g.setColor(highlightColor);
        // The highlight fills a 79-pixel square, leaving a 2-pixel border around the image area.
        g.fillRect(imageArea.x - 2, imageArea.y - 2, imageArea.width + 4, imageArea.height + 4);
      }
      if(image != null) {
        g.drawImage(image, imageArea.x, imageArea.y, null);
        if(DebugFlags.xdebug) {
          g.setColor(Color.black);
          g.fill(imageArea);
        }
      }
      else {
        g.setColor(Color.black);
        g.fill(imageArea);
      }
      g.setColor(Color.white);
      // Centered under the image with its baseline at 18 + 75 + 15 = 108.
      g.drawString(set, (int)imageArea.getCenterX() - setWidth / 2, imageArea.y + imageArea.height + 15);
      g.setFont(model.itemFont);

      // updateLayout ran at the top of this paint and stored an entry for this set, so the lookup
      // finds a map.
      Map y = model.itemBounds.get(name);

      for(Object object : y.keySet()) {
        String item = (String)object;
        Rectangle textArea = (Rectangle) y.get(item);
        boolean enabled = model.isItemEnabled(item);
        // The stored rectangle is updated in place, so after painting itemBounds holds each item's
        // measured width plus 8 pixels of padding on each side.
        textArea.width = ImageUtil.measureSpacedWidth(g, item, 1) + 16;

        if(enabled) {
          g.setColor(Theme.color(200));
          // Enabled items get a one-pixel outline just outside their box.
          g.drawRect(textArea.x - 1, textArea.y - 1, textArea.width + 1, textArea.height + 1);
        }
        g.setColor(enabled ? Theme.color(120) : Theme.color(100));
        g.fill(textArea);
        g.setColor(Color.white);
        ImageUtil.drawSpacedString(g, item, textArea.x + 8, textArea.y + 9, 1);
      }
    }
  }
}
