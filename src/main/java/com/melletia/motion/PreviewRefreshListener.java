/*
 * Passes every property change, whatever its name or values, to the target painter's refresh.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PreviewRefreshListener implements PropertyChangeListener
{
	final ButtonPainter target;
	
	PreviewRefreshListener(ButtonPainter target)
	{
		this.target = target;
	}
	
	public void propertyChange(PropertyChangeEvent ev)
	{
		target.refresh();
	}//end propertyChange()
}//end class PreviewRefreshListener
