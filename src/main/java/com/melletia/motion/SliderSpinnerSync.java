/*
 * Keeps a slider in step with a spinner whose value is the slider position divided by 100, then
 * schedules a ValueCommitTask through the dialog's project on every change.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.PreferencesDialog;

import java.util.Map;

import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderSpinnerSync implements ChangeListener
{
	final PreferencesDialog panel;
	final JSlider slider;
	final JSpinner spinner;
	final String key;
	final Take binding;
	final Map settings;

	SliderSpinnerSync(PreferencesDialog panel, JSlider slider, JSpinner spinner, 
			String key, Take binding, Map settings)
	{
		this.panel = panel;
		this.slider = slider;
		this.spinner = spinner;
		this.key = key;
		this.binding = binding;
		this.settings = settings;
	}

	public void stateChanged(ChangeEvent e)
	{
		int sv = slider.getValue();
		// The spinner value is scaled and rounded, so 1.5 becomes 150; the slider is written only
		// when it differs, which skips a redundant setValue.
		int dv = (int) Math.round(100 * ((Number) spinner.getValue()).doubleValue());
		if (sv != dv) slider.setValue(dv);
		panel.project.runLater(new ValueCommitTask(this));
	}	
}
