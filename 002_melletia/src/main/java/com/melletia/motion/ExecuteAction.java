package com.melletia.motion;

import java.awt.event.ActionEvent;

public class ExecuteAction extends ControlAction {
    public ExecuteAction(AppContext2 context)
	{
		super(context);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		if (checkReady(event)) {
			return;
		}
		ModeConstants mode = context.getMode();
		mode.execute();
	}
}
