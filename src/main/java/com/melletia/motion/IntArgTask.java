package com.melletia.motion;

/**
 * Allows the running of a method with an int argument as
 * a Runnable.
 */
class IntArgTask implements Runnable {
  IntArgTask(FrameSelector p, int ci) {
    this.target = p;
    this.value = ci;
  }

  public void run() {
    target.select(value);
  }

  final FrameSelector target;
  final int value;
}
