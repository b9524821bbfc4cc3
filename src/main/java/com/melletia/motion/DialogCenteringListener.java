/*
 * Window listener that centers its dialog through StopMotionApp.centerWindow. AWT fires
 * windowOpened only on a window's first showing.
 */
package com.melletia.motion;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

final class DialogCenteringListener extends WindowAdapter
{
	DialogCenteringListener(JDialog owner)
	{
		this.dialog = owner;
	}
	@Override
	public void windowOpened(WindowEvent e)
	{
		StopMotionApp.centerWindow((Window) dialog);
	}
	
	final JDialog dialog;
}
