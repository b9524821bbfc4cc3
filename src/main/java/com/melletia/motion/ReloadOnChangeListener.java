/*
 * Reloads the owning view on any property change, without looking at which property changed or at
 * its old and new values.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ReloadOnChangeListener
  implements PropertyChangeListener
{
  final ReloadableView owner;
  
  ReloadOnChangeListener(ReloadableView view)
  {
    owner = view;
  }
  
  public void propertyChange(PropertyChangeEvent event)
  {
    owner.reload();
  }
}
