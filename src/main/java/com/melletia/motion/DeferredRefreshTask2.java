/*
 * Refreshes the request's item in its view, passing true to refresh.
 */
package com.melletia.motion;

class DeferredRefreshTask2 implements Runnable {
  final RefreshRequest target;

  DeferredRefreshTask2(RefreshRequest target) {
    this.target = target;
  }

  public void run() {
    target.view.refresh(target.item, true);
  }
}
