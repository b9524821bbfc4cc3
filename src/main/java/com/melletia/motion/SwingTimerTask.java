/*
 * Each timer tick queues the wrapped runnable on the Swing event thread with invokeLater, so it
 * never runs on the timer thread.
 */
package com.melletia.motion;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

public final class SwingTimerTask extends TimerTask
{
  private Runnable task;

  public SwingTimerTask(final Runnable task_)
  {
    task = task_;
  }

  // Run the runnable when invoked.
  public final void run()
  {
    try {
      SwingUtilities.invokeLater(task);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
