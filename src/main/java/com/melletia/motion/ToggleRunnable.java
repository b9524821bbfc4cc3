package com.melletia.motion;

/**
 * The toggle runnable.
 */
class ToggleRunnable implements Runnable {

  /**
   * Instantiates a new toggle runnable.
   * 
   * @param a_holder the holder
   * @param a_constants the constants
   */
  ToggleRunnable(final ProjectHolder a_holder, final ModeConstants a_constants) {
    holder = a_holder;
    modes = a_constants;
  }

  @Override
  public void run() {
    modes.setActive(!holder.view.getOptions().isDisabled());
  }

  /** The holder. */
  final ProjectHolder holder;

  /** The modes. */
  final ModeConstants modes;

}
