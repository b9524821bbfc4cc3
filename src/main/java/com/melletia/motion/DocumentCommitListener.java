/*
 * Commits the owner's formatted value field on every document insert, removal or attribute change,
 * so its value follows the text as it is typed rather than waiting for focus loss or Enter.
 */
package com.melletia.motion;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentCommitListener implements DocumentListener
{
	final ActionHandler owner;

	DocumentCommitListener(ActionHandler owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void changedUpdate(DocumentEvent e)
	{
		try
		{
			// Text that does not yet parse makes commitEdit throw; the exception is dropped and
			// the field keeps its last valid value.
			owner.valueField.commitEdit();
		}
		catch (Exception e1)
		{
		}
	}

	@Override
	public void insertUpdate(DocumentEvent e)
	{
		try
		{
			owner.valueField.commitEdit();
		}
		catch (Exception e1)
		{
		}
	}

	@Override
	public void removeUpdate(DocumentEvent e)
	{
		try
		{
			owner.valueField.commitEdit();
		}
		catch (Exception e1)
		{
		}
	}
}
