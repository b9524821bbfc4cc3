package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Switches to a new take.
 */
public final class RunMenuAction extends DragonAction
{
	/**
	 * Short name of the take to be loaded.
	 */
	private String name;

	/**
	 * Constructs a new action object.
	 * 
	 * @param app
	 *            the top-level application object
	 * @param name
	 *            the name of the take
	 */
	public RunMenuAction(StopMotionApp app, String name)
	{
		super(app);

		this.name = name;
		putValue(Action.NAME, name);
	}

	public final void actionPerformed(ActionEvent e)
	{
		// The same name serves as the menu label and as the key passed to switchTake.
		app.switchTake(name);
	}
}
