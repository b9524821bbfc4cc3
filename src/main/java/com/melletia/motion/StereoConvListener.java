/*
 * Applies the convergence slider to the take's scene after dividing by 1000, so 250 becomes 0.25,
 * then posts a depth update and repaints. Changes are ignored while an edit is pending.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StereoConvListener implements ChangeListener
{
	final StereoPanel panel;
	
	StereoConvListener(StereoPanel panel)
	{
		this.panel = panel;
	}
	
	public void stateChanged(ChangeEvent arg0)
	{
		if (panel.pendingEdit != null)
			return;
		double conv = (panel.convSlider.getValue() / 1000d);
		panel.take.getScene().setStereoConvL(conv);
		
		EventBus.post(new DepthUpdateTask(panel));
		
		panel.repaint();
	}
}
