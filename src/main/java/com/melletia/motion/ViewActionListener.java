/*
 * On a menu action, submits a ViewUpdateTask to the chosen entry's target queue, then posts a
 * TargetChangedEvent naming that same target.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionListener implements ActionListener {
  ViewActionListener(ViewMenu parent, ViewEntry b) {
    this.owner = parent;
    this.view = b;
  }

  public void actionPerformed(ActionEvent e) {
    view.getTarget().getQueue().submit(new ViewUpdateTask(this));
    EventBus.post(new TargetChangedEvent(view.getTarget()));
  }

  final ViewMenu owner;
  final ViewEntry view;
}
