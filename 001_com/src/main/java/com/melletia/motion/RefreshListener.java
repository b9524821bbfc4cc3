/*
 * Forwards every property change to the owner window's refresh method, ignoring the event's
 * contents.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RefreshListener implements PropertyChangeListener
{
    final ProjectWindow owner;

    RefreshListener(ProjectWindow owner)
    {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
        owner.refresh();
    }
}
