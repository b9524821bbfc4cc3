package com.melletia.motion;

import java.awt.Window;

import javax.swing.JFrame;

/**
 * The frame and splash window of a start that cannot go on: WindowHideTask and HideWindowTask2
 * hide the splash, show a message over the frame and then hide the frame.
 */
class SplashHost
{
	final JFrame frame;
	final Window splash;

	/**
	 * Keeps both windows together so the hide tasks can reach each of them.
	 */
	SplashHost(JFrame frame, Window splash)
	{
		this.frame = frame;
		this.splash = splash;
	}
}
