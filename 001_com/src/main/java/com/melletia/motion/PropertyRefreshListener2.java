/*
 * Forwards every property change event, whatever the property or its values, to the target's
 * refresh(); the event itself is ignored.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyRefreshListener2 implements PropertyChangeListener {
	
	final Refreshable target;
	
	PropertyRefreshListener2(Refreshable applyer) {
		target = applyer;
	}
	
	public void propertyChange(PropertyChangeEvent event) {	
		target.refresh();
	}
}
