package com.melletia.motion;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Written for WaveformPanel: the keys typed on the sound wave column go to the key listeners of its
 * sheet (ControlPanel2), as if typed there. The program does not create one.
 */
class WaveformKeyListener implements KeyListener
{
	final WaveformPanel panel;

	WaveformKeyListener(WaveformPanel panel)
	{
		this.panel = panel;
	}

	/**
	 * Rebuilds the event with the sheet (panel.app) as its source, keeping the id, time,
	 * modifiers, key code, char and location, so the sheet's listeners see it as their own.
	 */
	private KeyEvent onSheet(KeyEvent e)
	{
		return new KeyEvent(panel.app, e.getID(), e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar(),
				e.getKeyLocation());
	}

	public void keyPressed(KeyEvent e)
	{
		// A fresh copy is made for each listener, so one listener consuming its copy leaves the
		// next one's untouched.
		for (KeyListener l : panel.app.getKeyListeners())
			l.keyPressed(onSheet(e));
	}

	public void keyReleased(KeyEvent e)
	{
		for (KeyListener l : panel.app.getKeyListeners())
			l.keyReleased(onSheet(e));
	}

	public void keyTyped(KeyEvent e)
	{
		for (KeyListener l : panel.app.getKeyListeners())
			l.keyTyped(onSheet(e));
	}
}
