/*
 * Hides the component held by the owning AudioLoadTask when run.
 */
package com.melletia.motion;

class HideDialogTask implements Runnable {
  HideDialogTask(AudioLoadTask b) {
    this.owner = b;
  }

  public void run() {
    owner.owner.setVisible(false);
  }

  final AudioLoadTask owner;
}
