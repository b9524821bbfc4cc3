/*
 * Action listener that forwards every action event to the host's refresh method and ignores the
 * event's contents.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshAction3
  implements ActionListener
{
  final ActionHost3 target;
  
  RefreshAction3(ActionHost3 host)
  {
    this.target = host;
  }
  
  public void actionPerformed(ActionEvent paramActionEvent)
  {
    this.target.refresh();
  }
}
