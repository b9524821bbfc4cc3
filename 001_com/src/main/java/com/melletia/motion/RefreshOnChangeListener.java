package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RefreshOnChangeListener implements PropertyChangeListener {
	
	final Refreshable target;
	
	RefreshOnChangeListener(Refreshable target) {
		this.target = target;
	}
	
	public void propertyChange(PropertyChangeEvent e) {
		target.refresh();
	}
	
}
