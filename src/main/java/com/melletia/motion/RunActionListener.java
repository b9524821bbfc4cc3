/*
 * Calls apply on the owning dialog whenever the attached control fires an action; the event itself
 * is ignored.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener
  implements ActionListener
{
  final Dialog2 owner;
  
  RunActionListener(Dialog2 dialog)
  {
    owner = dialog;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    owner.apply();
  }
}
