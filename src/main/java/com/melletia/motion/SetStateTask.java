/*
 * Runnable that makes the panel active exactly when the session editor's settings are not enabled.
 */
package com.melletia.motion;

class SetStateTask implements Runnable
{
	final ProjectHolder session;
	final ModeConstants panel;


	SetStateTask(ProjectHolder session, ModeConstants panel)
	{
		this.session = session;
		this.panel = panel;
	}


	public void run( )
	{
		panel.setActive(!session.editor.getSettings().isEnabled());
	}
}
