/*
 * Sends every document event (insert, remove or attribute change) to the same onChange callback on
 * its target. The target reacts to any edit without needing to know which kind it was.
 */
package com.melletia.motion;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentChangeListener3 implements DocumentListener
{
	final ChangeTarget target;
	
	DocumentChangeListener3(ChangeTarget target)
	{
		this.target = target;
	}
	
	public void changedUpdate(DocumentEvent e) 
	{
		target.onChange();
	}

	public void insertUpdate(DocumentEvent e) 
	{
		target.onChange();
	}

	public void removeUpdate(DocumentEvent e) 
	{
		target.onChange();
	}
}
