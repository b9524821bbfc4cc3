package com.melletia.motion;

import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * An options panel: check boxes and combo boxes whose listeners (ButtonActionListener3,
 * ComboChangeAction, FocusSelectListener2, ToggleAction2 and the audio option listeners) pass
 * the choices on. Combo choices are kept by option name.
 */
class OptionsPanel extends JPanel {

	final StopMotionApp context;
	/** The chosen value of each combo box, by the combo's name. */
	final Properties options = new Properties();
	/** True while the panel sets its own controls, so their listeners ignore the change. */
	boolean updating;
	boolean toggled;
	final JRadioButton optionButton = new JRadioButton();
	final JButton activateButton = new JButton();
	final JCheckBox enableBox = new JCheckBox();
	final JCheckBox optionBox = new JCheckBox();
	final JCheckBox optionCheckBox = new JCheckBox();
	final JCheckBox autoCheckBox = new JCheckBox();
	final JCheckBox checkBox = new JCheckBox();

	OptionsPanel(StopMotionApp context) {
		this.context = context;
	}

	/**
	 * A later value for the same name replaces the earlier one.
	 */
	void setOption(String name, String value) {
		options.setProperty(name, value);
	}

	/**
	 * Refreshes the controls every time, even when the value is unchanged.
	 */
	void setToggled(boolean toggled) {
		this.toggled = toggled;
		update();
	}

	/** The panel's button: switches the options on. */
	void handleAction() {
		setToggled(true);
	}

	/** Shows the state on the controls without passing it on again. */
	void update() {
		// Raised so the listeners fired by the setters below ignore this change; the finally
		// clears it even if a setter throws.
		updating = true;
		try {
			// Only the enable box shows the state as a tick; the other boxes are just enabled or
			// disabled with it.
			enableBox.setSelected(toggled);
			optionBox.setEnabled(toggled);
			optionCheckBox.setEnabled(toggled);
			autoCheckBox.setEnabled(toggled);
			checkBox.setEnabled(toggled);
		} finally {
			updating = false;
		}
	}

	void updateState() {
		update();
	}
}
