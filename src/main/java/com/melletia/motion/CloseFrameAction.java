package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

/**
 * Close the given frame.
 */
final class CloseFrameAction extends AbstractAction
{
  private JFrame frame;

  CloseFrameAction(final StopMotionApp owner, final JFrame frame)
  {
    this.frame = frame;
  }

  // Hide the frame when the button is pressed.
  public final void actionPerformed(ActionEvent event)
  {
    // The frame is hidden before it is disposed.
    frame.setVisible(false);
    frame.dispose();
  }
}
