package com.melletia.motion;

import com.melletia.motion.event.EventBus;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StereoConvListener implements ChangeListener
{
	final EditorFrame panel;
	
	StereoConvListener(EditorFrame panel)
	{
		this.panel = panel;
	}
	
	public void stateChanged(ChangeEvent arg0)
	{
		if (panel.pendingEdit != null)
			return;
		double conv = (panel.convSlider.getRawValue() / 1000d);
		panel.model.getScene().getCamera().setStereoConvL(conv);
		
		EventBus.post(new DepthUpdateTask(panel));
		
		panel.repaint();
	}
}
