/*
 * Calls update on its ActionHandler for every property change it receives, whatever the property
 * name or values.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ProjectRefreshListener implements PropertyChangeListener
{

	final ActionHandler	owner;


	ProjectRefreshListener(ActionHandler adapter)
	{
		super();
		owner = adapter;
	}


	public void propertyChange(PropertyChangeEvent event)
	{
		owner.update();
	}
}
