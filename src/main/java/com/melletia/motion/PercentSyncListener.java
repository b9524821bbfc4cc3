/*
 * Keeps a value field and a percentage field in step, where 100 percent equals the project
 * window's total scaled by the total field's percentage.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFormattedTextField;

class PercentSyncListener implements PropertyChangeListener {

	public void propertyChange(PropertyChangeEvent e) {
		// compute maximum value
		int maxValue = (int)Math.round(((Number) owner.totalField.getValue()).doubleValue()/100 * owner.total);

		// An edit to the value field recomputes the percent; any other source recomputes the value
		// from the percent. Example: total field 50 and total 400 give maxValue 200, so value 50
		// yields 25 percent.
		if (e.getSource() == valueField) {
			// update percentage
			double percent = 100. * ((Number) valueField.getValue()).intValue()/maxValue;

			// updating percentage must not trigger (unnecessary) event
			if (Math.abs(((Number) percentField.getValue()).doubleValue() - percent) > 1e-3) {
				percentField.setValue(percent);
			}
			
			// When GlobalFlags.guard is nonzero the value is also recomputed from the new percent,
			// e.g. 25 percent of 200 gives 50, matching the existing value so nothing is set.
			if (GlobalFlags.guard == 0) {
				return;
			}
		}
		int value = (int) Math.round(((Number) percentField.getValue()).doubleValue()/100 * maxValue);
		
		// updating value must not trigger (unnecessary) event
		if (((Number) valueField.getValue()).intValue() != value) {
			valueField.setValue(value);
		}
	}

	public PercentSyncListener(ProjectWindow owner, JFormattedTextField value,
			JFormattedTextField percent) {
		this.owner = owner;
		this.valueField = value;
		this.percentField = percent;
	}
	
	JFormattedTextField valueField;
	JFormattedTextField percentField;
	
	/*
	 * parent project window
	 */
	final ProjectWindow owner;
}
