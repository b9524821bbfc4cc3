/*
 * Re-applies the panel's view mode around a refresh. A live mode is first switched to normal, then
 * any mode other than normal is set again after the refresh.
 */
package com.melletia.motion;

class ModeRestoreTask implements Runnable {
  final MixerPanel owner;

  ModeRestoreTask(MixerPanel owner) {
    this.owner = owner;
  }

  public void run() {
    if (owner.viewMode == ViewMode.LIVE) {
      owner.setViewMode(ViewMode.NORMAL);
    }

    owner.refresh();

    if (owner.viewMode != ViewMode.NORMAL) {
      owner.setViewMode(owner.viewMode);
    }
  }
}
