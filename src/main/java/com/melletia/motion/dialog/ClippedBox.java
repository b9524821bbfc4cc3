/*
 * A Box that is always laid out horizontally; when clipScrollbar is set, it leaves the right-most
 * 15 pixels unpainted.
 */
package com.melletia.motion.dialog;

import java.awt.Graphics;

import javax.swing.Box;
import javax.swing.BoxLayout;

final class ClippedBox extends Box {

  private boolean clipScrollbar;

  /**
   * Constructor.  The axis argument is ignored; the box is always
   * horizontal.
   */
  ClippedBox(SceneSetupDialog sceneSetupDialog, int axis, 
             boolean clipScrollbar) {
    super(BoxLayout.X_AXIS);
    this.clipScrollbar = clipScrollbar;
  }

  @Override
  public final void paintComponent(Graphics g) {
    if (clipScrollbar) {
      // The clip is set before super paints, so the fill stops short of the right edge; for
      // example, a 200-pixel-wide box paints only x 0 to 184.
      g.setClip(0, 0, getWidth() - 15, getHeight());
    }
    super.paintComponent(g);
  }

}
