/*
 * Activates the given motion panel whenever the attached control fires an action; the event itself
 * is ignored.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowActionListener
  implements ActionListener
{
  final MotionPanel target;
  final ClosingTarget owner;
  
  ShowActionListener(ClosingTarget closingTarget, MotionPanel panel)
  {
    owner = closingTarget;
    target = panel;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    target.setActive(true);
  }
}
