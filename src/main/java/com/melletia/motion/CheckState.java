package com.melletia.motion;

/** The state of a three-state check box (CheckModel): checked, not checked, or partly. */
enum CheckState {
	/**
	 * PARTIAL counts as not selected in the button model.
	 */
	CHECKED, UNCHECKED, PARTIAL
}
