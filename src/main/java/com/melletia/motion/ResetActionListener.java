/*
 * Resets the tool panel's editor whenever the attached control fires an action; the event itself
 * is ignored.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener
  implements ActionListener
{
  final ToolPanel owner;
  
  ResetActionListener(ToolPanel panel)
  {
    owner = panel;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    owner.editor.reset();
  }
}
