/*
 * Toggles the owner's popup. If it is visible it is hidden; otherwise the owner is asked to show
 * it through showPopup rather than setVisible(true).
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleVisibilityAction extends AbstractAction
{
	final PageModel owner;
	
	ToggleVisibilityAction(PageModel owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		if (owner.popup.isVisible())
		{
			owner.popup.setVisible(false);
		}
		else
		{
			owner.showPopup();
		}
	}
}
