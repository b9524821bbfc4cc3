/*
 * Refreshes the owning presenter on every property change, whatever property or value the event
 * carries.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyRefreshListener2 implements PropertyChangeListener {
    final Presenter2 owner;

    PropertyRefreshListener2(Presenter2 panel) {
        this.owner = panel;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        owner.refresh();
    }
}
