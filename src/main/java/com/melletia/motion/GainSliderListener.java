/*
 * On each change of the push-in spinner, it switches the push-in toggle on if needed, sends the
 * scaled value to the preview engine and queues a SpinnerValueTask with the same value.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class GainSliderListener implements ChangeListener
{
	final MaskPanel panel;
	final PreviewPane engine;
	
	GainSliderListener(MaskPanel panel, PreviewPane engine)
	{
		this.panel = panel;
		this.engine = engine;
	}
	
	public void stateChanged(ChangeEvent arg0)
	{
		if (!panel.pushInToggle.isSelected())
			panel.pushInToggle.doClick();
		// Divides by 200, so a spinner value of 50 becomes 0.25.
		double gainP = ((Number)panel.pushInSpinner.getValue()).doubleValue() / 200d;
		engine.setMaskPushIn(gainP);
		com.melletia.motion.widget.BackgroundTasks.invokeLater(new SpinnerValueTask(panel.pushInSpinner, gainP));
	}
}
