package com.melletia.motion;

import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A bar of painted buttons with a play and a stop button (PreviewMouseListener) that a click on
 * the bar makes the active one (ClickLogAdapter). What play, stop and activate do is up to the
 * bar's kind.
 */
abstract class ButtonBar extends JComponent
{
	/**
	 * Empty until set, so hit tests against them miss.
	 */
	final Rectangle playBounds = new Rectangle();
	final Rectangle stopBounds = new Rectangle();

	abstract void play();

	abstract void stop();

	abstract void activate();
}
