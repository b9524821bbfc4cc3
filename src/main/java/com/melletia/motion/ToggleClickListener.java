package com.melletia.motion;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listen for clicks on a marker button.
 * Toggle back and forth between two views.
 */
final class ToggleClickListener extends MouseAdapter
{
  private Rectangle bounds;
  
  private MainFrame owner;
  
  ToggleClickListener(final MarkerComponent parent, final Rectangle buttonBounds, final MainFrame mainFrame)
  {
    bounds = buttonBounds;
    owner = mainFrame;
  }

  // Handle a click event. This toggles visibility in the main window.
  public final void mousePressed(MouseEvent e)
  {
    // The click counts only inside the button bounds given at construction, in this component's
    // coordinates.
    if (bounds.contains(e.getPoint())) {
      OverlayPanel overlay = owner.overlay;
      overlay.setShown(!overlay.shown);
    }
  }
}
