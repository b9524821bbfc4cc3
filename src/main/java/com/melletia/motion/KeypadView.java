/*
 * Paints a keypad image with a label on each key's area, and can print it as a single scaled page.
 * The base image and size follow a three-way choice on the window state: printing, reduced layout
 * or normal. Every key except the pressed one is labelled over the up image. The pressed key is
 * then redrawn from the down image, clipped to its area and shifted 2 px down. drawKey finds the
 * action name bound to the key in the content pane's input map and labels each name once per pass.
 * Labels come from keyNames, or from the upper-cased name, plus an optional icon scaled and cached
 * in keyFonts.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

final class KeypadView extends JComponent implements Printable {

  private KeypadFrame window;
  /**
   * Action names already labelled in the current pass, so keystrokes bound to the same action get
   * only one label.
   */
  private Set drawnKeys;

  KeypadView(KeypadFrame window) {
    super();
    drawnKeys = new HashSet();
    this.window = window;
  }

  protected final void paintComponent(Graphics g) {
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

    if (window.printing) {
      g2.drawImage(window.printImage, 0,0, this);

    } else {
      g2.drawImage(window.reducedLayout ? window.upScaledImage : window.upImage, 0,0, this);
    }
    
    Rectangle area;

    // Cleared before the pass and again after it, so the pressed key can be labelled even if
    // another keystroke with the same action was already drawn.
    synchronized (drawnKeys) { drawnKeys.clear(); }
    for (Iterator j = window.hitAreas.keySet().iterator(); j.hasNext();) {
      KeyStroke key = (KeyStroke) j.next();
      // The pressed key is skipped here and labelled later over the down image.
      if (key != window.pressedKey) drawKey(g2, key);
    }
    synchronized (drawnKeys) { drawnKeys.clear(); }
    // No pressed key is shown on a printout.
    if (window.pressedKey != null && !window.printing) {
      // draw the pressed key from the down image, clipped to its area
      area = (Rectangle) window.activeAreas().get(window.pressedKey);
      if (area != null) {
        // The clip limits the down image to the pressed key's rectangle, so only that key appears
        // depressed.
        g2.setClip(area);
        g2.drawImage(window.reducedLayout ? window.downScaledImage : window.downImage, 0,0, this);
        // Moves the label 2 px down so it follows the pressed key face.
        g2.translate(0,2);
        drawKey(g2, window.pressedKey);
      }
    }
  }
  
  private void drawKey(Graphics2D g2, KeyStroke keyStroke) {
    Rectangle area = (Rectangle) window.activeAreas().get(keyStroke);
    InputMap map = ((JComponent)window.getContentPane()).getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    String code = (String)map.get(keyStroke);
    // A keystroke with no binding in the input map gets no label.
    if (code != null) {
      if (!drawnKeys.contains(code)) {
        drawnKeys.add(code);
        String[] labelText = (String[]) window.keyNames.get(code);
        if (labelText == null) labelText = new String[] { code.toUpperCase() };
        Image keyImage;
        Image scaleImage = (Image)window.keyImages.get(code);
        if (scaleImage == null) {
          keyImage = null;
        } else {
          // Icon heights are 14 px, 20 for either zero key and 36 for Enter, then multiplied by
          // the print or layout scale.
          double scaleHeight = 14.0;
          if (keyStroke.getKeyCode() == KeyEvent.VK_NUMPAD0 || keyStroke.getKeyCode() == KeyEvent.VK_0) {
            scaleHeight = 20.0;
          } else if (keyStroke.getKeyCode() == KeyEvent.VK_ENTER) {
            scaleHeight = 36.0;
          }
          if (window.printing) {
            scaleHeight *= window.printScale;
          } else if (window.reducedLayout) {
            scaleHeight *= window.scale;
          }
          double ratio = scaleHeight / scaleImage.getHeight(this);
          double imageWidth = ratio * scaleImage.getWidth(this);
          // The cache key includes the height times 100, so each scale keeps its own entry; for
          // example, 14 * 0.75 = 10.5 gives the suffix "_1050".
          String key = code + "_" + ((int)(scaleHeight * 100));
          Image reduced = (Image) window.keyFonts.get(key);
          if (reduced == null) {
            // The width keeps the aspect ratio; for example, a 28 x 56 source at height 14 has
            // ratio 0.25 and width 7.
            reduced = scaleImage.getScaledInstance((int)imageWidth, (int)scaleHeight, Image.SCALE_SMOOTH);
            window.keyFonts.put(key, reduced);
          }
          keyImage = reduced;
        }
        drawKeyLabel(g2, area, labelText, keyImage);
      }
    }
  }
  
  private void drawKeyLabel(Graphics2D g2, Rectangle area, String[] keyLabel, Image keyImage) {
    if (keyLabel == null || keyLabel.length == 0) return;
    if (window.printing) {
      g2.setFont(window.largeFont);
    } else if (window.reducedLayout) {
      g2.setFont(window.smallFont);
    } else {
      g2.setFont(window.mediumFont);
    }
    if (window.printing) {
      g2.setColor(Color.BLACK);
    } else {
      g2.setColor(Color.WHITE);
    }

    FontMetrics fm = g2.getFontMetrics();
    Rectangle2D r = fm.getStringBounds("HI", g2);
    // The block height is the number of rows times the "HI" height, plus gaps between rows, plus
    // the icon and one more gap when there is an icon.
    int textBlockHeight = (int) (r.getHeight() * keyLabel.length);
    int margin = window.reducedLayout ? 0 : 4;
    textBlockHeight += (keyLabel.length - 1) * margin; // margin between text rows;
    if (keyImage != null) {
      textBlockHeight += keyImage.getHeight(this) + margin;
    }

    // Centres the whole block of icon and text vertically on the key area.
    int y0 = (int)area.getCenterY() - textBlockHeight / 2;
    
    if (keyImage != null) {
      g2.drawImage(keyImage, (int)area.getCenterX() - keyImage.getWidth(this) / 2, y0, this);
      y0 += keyImage.getHeight(this) + margin;
    }
    
    // The first baseline is placed a full string height below the block top, not at the font
    // ascent.
    int y = (int)(y0 + r.getHeight());

    for (String txt : keyLabel) {
      r = fm.getStringBounds(txt, g2);
      g2.drawString(txt, (int)(area.getCenterX() - r.getWidth() / 2.0), y);
      // Rows advance by their own height plus 4 px, even in the reduced layout where the margin is
      // 0.
      y += (int)(r.getHeight() + 4.0);
    }
  }
  
  // Printable implementation

  public final int print(Graphics g, PageFormat pageFormat, int pageIndex) {
    // Everything fits on page 0; every other index reports no page.
    if (pageIndex > 0) {
      return Printable.NO_SUCH_PAGE;
    } else {
      Graphics2D g2 = (Graphics2D) g;
      // Moves to the imageable area and scales by 0.48 before painting the component onto the
      // page.
      double scale = 0.48;
      g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
      g2.scale(scale, scale);
      this.paint(g2);
      return Printable.PAGE_EXISTS;
    } 
  }
  
  // JComponent overrides
  
  public final Dimension getSize() {
    // Reports the preferred size no matter what bounds the layout assigned.
    return getPreferredSize();
  }

  public final Dimension getPreferredSize() {
    if (window.printing) {
      return new Dimension(window.printImage.getWidth(null), window.printImage.getHeight(null));
    } else if (window.reducedLayout) {
      // Example: an 800 x 600 up image at scale 0.5 gives 400 x 300.
      return new Dimension((int)(window.upImage.getWidth(null) * window.scale), (int)(window.upImage.getHeight(null) * window.scale));
    } else {
      return new Dimension(window.upImage.getWidth(null), window.upImage.getHeight(null));
    }
  }

  public final Dimension getMinimumSize() {
    return getPreferredSize();
  }
  
}
