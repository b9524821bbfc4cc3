/*
 * On a menu action, schedules an open-page callback on the floating panel host's scheduler and
 * posts a resize event for that host on the event bus.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenPageAction
  implements ActionListener
{
  final FloatingPanel panel;
  final PageMenu owner;
  
  OpenPageAction(PageMenu menu, FloatingPanel floatingPanel)
  {
    owner = menu;
    panel = floatingPanel;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    // The open is only queued, so the resize event below can be posted before the callback has
    // run.
    panel.getHost2().getScheduler().schedule(new OpenPageCallback(this));
    EventBus.post(new ResizeEvent(panel.getHost2()));
  }
}
