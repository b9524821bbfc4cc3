/*
 * Resets the panel's interaction mode to NONE unless the panel is busy.
 */
package com.melletia.motion;

class ResetStateTask implements Runnable {
  ResetStateTask(ImagePanel b) {
    this.owner = b;
  }

  public void run() {
    if (!owner.busy)
      owner.mode = InteractionMode.NONE;
  }

  final ImagePanel owner;
}
