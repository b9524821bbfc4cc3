/*
 * Selects the first entry of the holder's list, and does nothing when the list model is empty.
 */
package com.melletia.motion;

class SelectFirstItemTask
  implements Runnable
{
  final DialogWindowListener owner;
  
  SelectFirstItemTask(DialogWindowListener listener)
  {
    owner = listener;
  }
  
  public void run()
  {
    if (owner.holder.list.getModel().getSize() > 0) {
      owner.holder.list.setSelectedIndex(0);
    }
  }
}
