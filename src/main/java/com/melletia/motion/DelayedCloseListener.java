/*
 * When the window is asked to close while work is still running, a CloseCheckTask is scheduled to
 * run 200 ms later.
 */
package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DelayedCloseListener extends WindowAdapter {
  DelayedCloseListener(Callback b, StopMotionApp c) {
    this.state = b;
    this.owner = c;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    // Nothing is scheduled if the progress bar has reached 100 or the job is cancelled.
    if (state.progressBar.getValue() != 100 && !state.cancelled)
      owner.scheduleSwing(new CloseCheckTask(this), 200L);
  }

  final Callback state;
  final StopMotionApp owner;
}
