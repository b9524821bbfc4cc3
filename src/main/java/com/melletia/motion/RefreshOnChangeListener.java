/*
 * Refreshes the target panel controller on any property change, whatever property changed or its
 * values.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RefreshOnChangeListener implements PropertyChangeListener {
	
	final PanelController target;
	
	RefreshOnChangeListener(PanelController target) {
		this.target = target;
	}
	
	public void propertyChange(PropertyChangeEvent e) {
		target.refresh();
	}
	
}
