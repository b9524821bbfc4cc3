package com.melletia.motion;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;

/**
 * A panel showing one value in a spinner, with a check box that switches the value on. Typing in
 * the spinner's field commits at once (SpinnerCommitListener), checking the box puts the shown
 * value in force again (RefreshCheckListener), and a change of the model refreshes the panel
 * (RefreshOnChangeListener).
 */
abstract class Refreshable extends JPanel implements PanelController
{
	/**
	 * The check box that switches the value on; RefreshCheckListener puts the shown value in force
	 * again when it is checked.
	 */
	JCheckBox enabledCheckBox;
	/**
	 * Edits in its text field (formattedField) are committed at once by SpinnerCommitListener.
	 */
	JSpinner valueControl;

	/** The text field of the spinner. */
	JFormattedTextField formattedField;
}
