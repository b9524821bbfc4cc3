package com.melletia.motion.swing;

import com.melletia.motion.ImageUtil;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

// Our look and feel for SeparatorButton: a triangle and a label in a button,
// and a line from the label to the right edge of the button.
//
public class SeparatorButtonUI
  extends BasicToggleButtonUI
{
  private Polygon rightTriangle;
  private Polygon downTriangle;
  
  public
  SeparatorButtonUI() {

    rightTriangle = new Polygon();
    // The right triangle spans x 4 to 11, leaving a 3-pixel gap before the label at x = 14.
    rightTriangle.addPoint(4, 0);
    rightTriangle.addPoint(11, 4);
    rightTriangle.addPoint(4, 8);
    
    downTriangle = new Polygon();
    downTriangle.addPoint(3, 1);
    downTriangle.addPoint(11, 1);
    downTriangle.addPoint(7, 8);
    
    // Both triangles are shifted down 6 pixels, so the 8-pixel-high shape spans y 6 to 14 whatever
    // the button height is.
    rightTriangle.translate(0, 6);
    downTriangle.translate(0, 6);
  }

  protected void
  installDefaults(AbstractButton b) {
    b.setForeground(UIManager.getColor("Label.foreground"));
    b.setFont(UIManager.getFont("Label.font"));
    b.setBorderPainted(false);
    b.setHorizontalAlignment(SwingConstants.LEFT);
    b.setOpaque(false);
  }
  
  public void 
  paint(Graphics g, JComponent c) {
    AbstractButton b = (AbstractButton) c;
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
        RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, 
        RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    String s = b.getText();
    // The label baseline sits 7 pixels above the bottom edge, so a 20-pixel-high button draws text
    // and line at y = 13.
    int y = b.getHeight() - 7; // baseline of the label and of the line
    int x = 14;                // leave a small gap after the triangle
    g2.setColor(b.getForeground());
    g2.setFont(b.getFont());
    g2.drawString(s, x, y);
    // A selected, or expanded, button shows the down triangle; otherwise it shows the
    // right-pointing one.
    Polygon p = b.isSelected() ? downTriangle : rightTriangle;
    g2.fillPolygon(p);
    
    // The line starts 2 pixels past the label end, since the label itself starts at x = 14.
    g2.drawLine(16 + ImageUtil.measureSpacedWidth(g2, s, 0), // end of label
                y,                                     // y same than label
                c.getWidth(),                          // right edge
                y);
  }
  
  public static ComponentUI
  createUI(JComponent c) {
      return new SeparatorButtonUI();
  }
}
