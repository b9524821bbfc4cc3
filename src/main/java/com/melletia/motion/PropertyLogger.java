/*
 * Logs each property change it receives, with the property name and new value, at FINE level on
 * the global logger.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

final class PropertyLogger implements PropertyChangeListener {

   PropertyLogger(StopMotionApp app) {

   }

    public final void propertyChange(PropertyChangeEvent e) {
        Object newValue = e.getNewValue();
        Logger.global.fine("****  " + e.getPropertyName() + "  " + newValue);
    }
}
