/*
 * Menu action "Reset Connections", with the Menu-shortcut+R accelerator, that restarts the app's
 * playback controller.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Resets the connections of the current session.
 */
public final class ResetConnectionsAction
	extends DragonAction
{

	public ResetConnectionsAction(StopMotionApp app)
	{
		super(app);
		this.putValue(NAME, "Reset Connections");
		this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
	}
	
	
	public final void actionPerformed(ActionEvent e)
	{
		// There is no stale-event check here, so every event it receives restarts the controller.
		this.app.getPlaybackController().restart();
	}
}
