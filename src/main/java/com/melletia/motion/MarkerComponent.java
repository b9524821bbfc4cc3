package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A simple component showing the dragon mode marker.
 * Clicking on the marker toggles the visibility of the control overlay.
 */
public final class MarkerComponent extends JComponent
{
  // The fixed height of the component.
  private int height = 23;

  // The rectangle painted as the toggle button.
  private Rectangle hitArea;

  // The main window; the parent of its overlay gives the width.
  private MainFrame owner;

  public MarkerComponent(final MainFrame mainFrame)
  {
    owner = mainFrame;
    // The painted rectangle and the click bounds differ by about a pixel; clicks are tested
    // against the 20x16 buttonBounds.
    hitArea = new Rectangle(8, 0, 18, 14);
    final Rectangle buttonBounds = new Rectangle(9, 1, 20, 16);
    addMouseListener(new ToggleClickListener(this, buttonBounds, owner));
  }

  // Always use the maximum size.
  public Dimension getPreferredSize()
  {
    // Preferred, minimum and maximum size are the same, so layouts keep the component at the
    // overlay parent's width and a fixed height.
    return getMaximumSize();
  }
  // The maximum width is the width of the parent.
  public Dimension getMaximumSize()
  {
    // Before the overlay is added to a parent, the default maximum size is used.
    if ((owner.overlay == null) || (owner.overlay.getParent() == null))
      return super.getMaximumSize();
    Dimension size = new Dimension(owner.overlay.getParent().getWidth(), height);
    return size;
  }
  // The minimum size is the maximum size.
  public Dimension getMinimumSize()
  {
    return getMaximumSize();
  }

  // Paint the component. This draws a toggle button
  // and the dragon marker sizer.
  protected final void paintComponent(final Graphics g)
  {
    Graphics2D g2 = (Graphics2D) g;
    g2.setColor(Theme.panelDeep);
    g2.fill(hitArea);
    g2.setColor(Theme.darkGray);
    g2.draw(hitArea);

    // Simulate the Dragon marker image.
    ImageUtil.drawCornerMarker(g2, this);
  }
}
