package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class GainSliderListener implements ChangeListener
{
	final MaskPanel panel;
	final ProgressModel engine;
	
	GainSliderListener(MaskPanel panel, ProgressModel engine)
	{
		this.panel = panel;
		this.engine = engine;
	}
	
	public void stateChanged(ChangeEvent arg0)
	{
		if (!panel.pushInToggle.isSelected())
			panel.pushInToggle.doClick();
		double gainP = ((Number)panel.pushInSpinner.getValue()).doubleValue() / 200d;
		engine.setMaskPushIn2(gainP);
		SceneRunner.submit(new SpinnerValueTask(panel.pushInSpinner, gainP));
	}
}
