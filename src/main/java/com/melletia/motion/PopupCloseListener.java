package com.melletia.motion;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/** A context menu that closes gives the keyboard focus back to the component it was shown on. */
class PopupCloseListener implements PopupMenuListener
{
	public void popupMenuWillBecomeVisible(PopupMenuEvent e)
	{
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
	{
		JPopupMenu menu = (JPopupMenu) e.getSource();
		// A menu shown without an invoker gives focus to nothing.
		if (menu.getInvoker() != null)
		{
			// requestFocusInWindow does not bring another window to the front.
			menu.getInvoker().requestFocusInWindow();
		}
	}

	public void popupMenuCanceled(PopupMenuEvent e)
	{
	}
}
