package com.melletia.motion;

/**
 * The refresh task2.
 */
class RefreshTask2 implements Runnable {

  /**
   * Instantiates a new refresh task2.
   * 
   * @param a_holder the holder
   */
  RefreshTask2(final ProjectHolder a_holder) {
    holder = a_holder;
  }

  @Override
  public void run() {
    holder.refreshProject();
    if (holder.view.getPlayer() != null) {
      holder.view.getPlayer().stop();
    }
  }

  /** The holder. */
  final ProjectHolder holder;

}
