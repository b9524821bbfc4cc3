/*
 * Calls switchContext(false) on the shared controller for every mouse click on the component this
 * listener is registered with.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickDismissListener extends MouseAdapter
{
  private StopMotionApp controller;

  ClickDismissListener(BlackoutWindow host, StopMotionApp controller)
  {
    this.controller = controller;
  }

  public final void mouseClicked(MouseEvent ev)
  {
    this.controller.switchContext(false);
  }
}
