/*
 * Copies the panel's selection toggle state into its selection model whenever the toggle fires,
 * keeping model and button in step.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionSyncListener implements ActionListener
{
	final ActionHost2 outer;
	final ActionController owner;

	SelectionSyncListener(ActionHost2 outer, ActionController owner)
	{
		super();
		this.outer = outer;
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		outer.panel.selectionModel.setSelected(outer.panel.selectionToggle.isSelected());
	}
}
