/*
 * When the timer fires, clears the owner's status message and asks for a repaint.
 */
package com.melletia.motion;

import java.util.TimerTask;

public final class ClearMessageTask extends TimerTask {

  private PreviewPane owner;
  
  public ClearMessageTask(PreviewPane owner) {
    super();
    this.owner = owner;
  }
  
  public final void run() {
    owner.statusMessage = null;
    owner.requestRepaint();
  }
}
