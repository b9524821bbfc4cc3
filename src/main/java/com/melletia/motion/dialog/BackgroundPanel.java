/*
 * A plain panel that paints its normal background and then has ImageUtil draw a corner marker on
 * top of it.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.ImageUtil;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

final class BackgroundPanel extends JPanel {

  /**
   * Constructor.
   */
  BackgroundPanel(SceneSetupDialog sceneSetupDialog) {
    super();
  }
  
  @Override
  public final void paintComponent(Graphics g) {
    super.paintComponent(g);
    // This runs after super.paintComponent so that the background fill does not cover the marker.
    ImageUtil.drawCornerMarker((Graphics2D)g, this);
  }

}
