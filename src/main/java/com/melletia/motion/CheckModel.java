package com.melletia.motion;

import javax.swing.JToggleButton;

/**
 * The model of a three-state check box: besides checked and not checked it can be partly checked
 * (CheckState.PARTIAL, shown as not selected). TriStateCellEditor sets and reads it.
 */
@SuppressWarnings("serial")
class CheckModel extends JToggleButton.ToggleButtonModel {

	private CheckState state = CheckState.UNCHECKED;

	CheckState getState() {
		return state;
	}

	void setState(CheckState state) {
		// Calls super so that the override below does not turn PARTIAL into UNCHECKED. Listeners
		// told by super still see the old state, so the change is fired again after it is stored.
		super.setSelected(state == CheckState.CHECKED);
		this.state = state;
		fireStateChanged();
	}

	/** A click checks or unchecks the box; it is no longer partly checked. */
	@Override
	public void setSelected(boolean selected) {
		// Any call clears PARTIAL.
		state = selected ? CheckState.CHECKED : CheckState.UNCHECKED;
		super.setSelected(selected);
	}
}
