package com.melletia.motion;

import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * The cell editor of the lip-sync timeline. Leaving it stores the text, as Enter does.
 */
@SuppressWarnings("serial")
class EditField extends JTextField
{
	final TimelineView view;
	final Settings host;

	EditField(TimelineView view, String text, int columns, Settings host)
	{
		super(text, columns);
		this.view = view;
		this.host = host;
	}

	@Override
	protected void processFocusEvent(FocusEvent e)
	{
		// The normal focus handling runs first, and the edit ends after it.
		super.processFocusEvent(e);
		// Only a permanent loss ends the edit. A temporary loss, such as switching windows, keeps
		// it open, and a hidden field ends nothing.
		if (e.getID() == FocusEvent.FOCUS_LOST && !e.isTemporary() && isVisible())
		{
			view.endEdit();
		}
	}
}
