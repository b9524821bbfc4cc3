/*
 * Property change listener that asks its ActionHandler to refresh on every change, whichever
 * property changed.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyRefreshListener implements PropertyChangeListener
{

	PropertyRefreshListener(ActionHandler handler)
	{
		this.owner = handler;
	}

	public void propertyChange(PropertyChangeEvent e)
	{
		owner.refresh();
	}

	final ActionHandler owner;
};
