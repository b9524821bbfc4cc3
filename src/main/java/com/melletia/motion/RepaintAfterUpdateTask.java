/*
 * Applies a stored state flag to a panel, then repaints it so the new state shows.
 */
package com.melletia.motion;

class RepaintAfterUpdateTask implements Runnable {
  final boolean flag;
  final StatePanel target;

  RepaintAfterUpdateTask(StatePanel target, boolean bl) {
    this.target = target;
    this.flag = bl;
  }

  public void run() {
    target.applyState(flag);
    target.repaint();
  }
}
