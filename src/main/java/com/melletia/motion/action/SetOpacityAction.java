/*
 * Menu action that holds a fixed double. It passes that value to the view panel's setAspectRatio
 * and exposes it through getOpacity.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

/**
 * Applies a preset value to the view panel.
 */
public final class SetOpacityAction
	extends DragonAction
{
	private double opacity;
	

	public SetOpacityAction(
		StopMotionApp app,
		String name,
		double opacity)
	{
		super(app);
		this.putValue(NAME, name);
		this.opacity = opacity;
	}


	public final void actionPerformed(ActionEvent e)
	{
		if (isStale(e)) {
			return;
		}
		// Any exception from the lookup or the setter is swallowed, so a failure leaves the panel
		// unchanged and reports nothing.
		try {
			this.app.getAnimationWindow().getViewPanel().setAspectRatio(this.opacity);		
		} catch (Exception ex) {}
	}
	
	
	public final double getOpacity()
	{
		return this.opacity;
	}
}
