package com.melletia.motion;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This listener watches the panel for clicks. If you click the up/down indicator,
 * then the overlay panel is hidden or shown.
 */
final class ButtonToggleListener extends MouseAdapter
{
  private Rectangle bounds;

  private TrackInfoPanel owner;

  ButtonToggleListener(final TrackInfoPanel trackInfoPanel, final Rectangle buttonBounds)
  {
    owner = trackInfoPanel;
    bounds = buttonBounds;
  }

  // Handle a mouse click.
  public final void mousePressed(final MouseEvent event)
  {
    final MainFrame activeWindow = owner.controller.getSceneWindow();
    final OverlayPanel overlay = activeWindow.overlay;
    // The scene window and its overlay are looked up before the bounds test, so they must exist
    // even for clicks outside the button.
    if (bounds.contains(event.getPoint())) {
      overlay.setShown(!overlay.shown);
    }
  }
}
