/*
 * Passes the model's current value to each of its listeners in list order.
 */
package com.melletia.motion;

class NotifyListenersTask implements Runnable {
  final ChangeNotifier owner;

  NotifyListenersTask(ChangeNotifier owner) {
    this.owner = owner;
  }

  public void run() {
    // The size is read on every pass, so listeners added during the loop are called as well. A set
    // halt flag stops the loop.
    for (int i = 0; i < owner.model.listeners.size(); i++) {
      owner.model.listeners.get(i).changed(owner.model.value);

      if (GlobalFlags.halt) {
        break;
      }
    }
  }
}
