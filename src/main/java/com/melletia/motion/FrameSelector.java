package com.melletia.motion;

/**
 * Selects an entry by its index; IntArgTask runs the selection later, e.g. on the Swing thread.
 */
interface FrameSelector {
  /**
   * The interface sets no range for the index.
   */
  void select(int index);
}
