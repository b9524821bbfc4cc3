/*
 * Swing action that advances its target by one step each time it fires, by calling step(1).
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class StepForwardAction extends AbstractAction
{
	ActionHost target;

	public StepForwardAction(ActionHost target)
	{
		this.target = target;
	}

	@Override
	public void actionPerformed(ActionEvent arg0)
	{
		target.step(1);
	}
}
