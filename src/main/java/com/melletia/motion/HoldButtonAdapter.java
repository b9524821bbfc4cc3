package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The hold button adapter.
 */
class HoldButtonAdapter extends MouseAdapter {

  /**
   * Instantiates a new hold button adapter.
   * 
   * @param a_owner the owner
   */
  HoldButtonAdapter(final TimelineOwner a_owner) {
    owner = a_owner;
  }

  @Override
  public void mousePressed(final MouseEvent a_event) {
    owner.setHolding(true);
  }

  @Override
  public void mouseReleased(final MouseEvent a_event) {
    if (!owner.releaseTimer.isRunning()) {
      owner.setHolding(false);
    }
  }

  /** The owner. */
  final TimelineOwner owner;

}
