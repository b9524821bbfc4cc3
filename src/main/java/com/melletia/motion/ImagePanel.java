package com.melletia.motion;

import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A component which displays the model's image.
 */

class ImagePanel extends JComponent {

  final MotionPanel model;

  ImagePanel(MotionPanel model) {
    super();
    this.model = model;
  }

  protected void paintComponent(Graphics g) {
    g.drawImage(model.image, 0, 0, this);
    }
}
