/*
 * Reads the axis's current position from the machine connection on the axis's channel and stores
 * it as that axis's home position. On an I/O error the stack trace is printed and the home
 * position is left unchanged.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

class HomePositionAction
  implements ActionListener
{
  final AxisItem owner;
  
  HomePositionAction(AxisItem axisItem)
  {
    this.owner = axisItem;
  }
  
  public void actionPerformed(ActionEvent paramActionEvent)
  {
    try
    {
      double d = this.owner.machine.getConnection().readPosition(this.owner.axis.getConnectionChannel());
      this.owner.machine.getAxis(this.owner.axisIndex).setHomePosition(d);
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
  }
}
