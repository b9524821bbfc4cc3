/*
 * Document listener that calls commitEdit on the owner's valueField after every insert, removal or
 * attribute change, so the value is committed as the user types. Any exception from commitEdit is
 * ignored and the edit carries on.
 */
package com.melletia.motion;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class CommitOnEditListener implements DocumentListener
{
	CommitOnEditListener(ActionHandler _sourcepanel)
	{
		owner = _sourcepanel;
	}

	public void changedUpdate(DocumentEvent documentevent)
	{
		try
		{
			owner.valueField.commitEdit();
		}
		catch (Exception exception) { }
	}

	public void insertUpdate(DocumentEvent documentevent)
	{
		try
		{
			owner.valueField.commitEdit();
		}
		catch (Exception exception) { }
	}

	public void removeUpdate(DocumentEvent documentevent)
	{
		try
		{
			owner.valueField.commitEdit();
		}
		catch (Exception exception) { }
	}

	final ActionHandler owner;
}
