package com.melletia.motion;

import javax.swing.JDialog;

/**
 * Base of the program's settings dialogs: a dialog over the animation window with a title,
 * modal or not, resizable or not.
 */
@SuppressWarnings("serial")
public class ParamBase extends JDialog
{
	final StopMotionApp app;

	public ParamBase(StopMotionApp app, String title, boolean modal, boolean resizable)
	{
		// Owned by the animation window, so it stays in front of it and is disposed with it.
		super(app.getAnimationWindow(), title, modal);
		this.app = app;
		setResizable(resizable);
	}
}
