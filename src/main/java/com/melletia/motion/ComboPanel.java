package com.melletia.motion;

import javax.swing.JRadioButton;

/**
 * An options panel whose combo boxes end in a custom item with a field of its own. Choosing the
 * custom item (ComboActionListener) or typing in its field (SelectOnEditListener) selects the
 * custom choice's button; ComboSelectionListener passes a chosen ComboItem to its ValueSink.
 */
@SuppressWarnings("serial")
class ComboPanel extends OptionsPanel
{
	/** The button of the custom choice. */
	final JRadioButton selector = new JRadioButton();

	ComboPanel(StopMotionApp context)
	{
		super(context);
	}

	/** The last (custom) item of a combo box was chosen; with apply the options are switched on. */
	void handleLastItem(boolean apply)
	{
		// Selects the custom button only when it is not already selected; handleAction() runs only
		// when apply is true.
		if(!selector.isSelected())
			selector.setSelected(true);
		if(apply)
			handleAction();
	}
}
