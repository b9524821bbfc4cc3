/*
 * A task that casts its target to ConfirmDialog and calls confirm when executed.
 */
package com.melletia.motion;

final class ConfirmAction2 extends Task
{
	final ActionTarget target;

	ConfirmAction2(ActionTarget target)
	{
		this.target = target;
	}

	@Override
	public void execute()
	{
		((ConfirmDialog) target).confirm();
	}
}
