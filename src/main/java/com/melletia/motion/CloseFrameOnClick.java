package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

/**
 * Close the frame when it is clicked.
 */
final class CloseFrameOnClick extends MouseAdapter
{
  private JFrame frame;

  CloseFrameOnClick(final StopMotionApp owner, final JFrame frame)
  {
    this.frame = frame;
  }

  // Dispose the window when clicked.
  public final void mousePressed(MouseEvent e)
  {
    // Any press anywhere on the listened component closes the frame.
    frame.setVisible(false);
    frame.dispose();
  }
}
