package com.melletia.motion;

import javax.swing.ButtonModel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Holds a panel with a selection toggle whose state is copied into a selection model
 * (SelectionSyncListener).
 */
class ActionHost2
{
	/** The toggle and the model it drives. */
	@SuppressWarnings("serial")
	static class SelectionBar extends JPanel
	{
		final JToggleButton selectionToggle = new JToggleButton();
		/**
		 * A separate model. SelectionSyncListener copies the toggle's state into it.
		 */
		final ButtonModel selectionModel;

		SelectionBar(ButtonModel selectionModel)
		{
			this.selectionModel = selectionModel;
			add(selectionToggle);
		}
	}

	final SelectionBar panel;

	ActionHost2(ButtonModel selectionModel)
	{
		// The given model is kept as passed, not copied.
		panel = new SelectionBar(selectionModel);
	}
}
