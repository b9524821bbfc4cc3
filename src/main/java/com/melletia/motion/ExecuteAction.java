/*
 * When fired, runs the current mode's execute step, unless isStale reports that the event should
 * be ignored.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

public class ExecuteAction extends ControlAction {
    public ExecuteAction(StopMotionApp context)
	{
		super(context);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		if (isStale(event)) {
			return;
		}
		ModeConstants mode = app.getMode();
		mode.execute();
	}
}
