package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

class SaveActionListener
  implements ActionListener
{
  final AxisItem owner;
  
  SaveActionListener(AxisItem item)
  {
    owner = item;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    try
    {
      owner.list.owner.getSceneModel().save();
    }
    catch (IOException e)
    {
      ErrorDialogs.showError(owner.list, e, "Save", "Could not save the scene.");
    }
  }
}
