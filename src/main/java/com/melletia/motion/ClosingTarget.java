package com.melletia.motion;

import javax.swing.JDialog;
import javax.swing.JSlider;

/**
 * A closable tool window for one layer of the drawing: its AlphaSlider sets the layer's opacity
 * and tells the others which layer (index) changed; its speed slider (SpeedSliderListener) sets
 * the rate of the player, 200 being normal speed; a ClosingAction closes the window.
 */
class ClosingTarget extends JDialog
{
	/** Plays at a rate, 1.0 being normal speed. */
	interface RatePlayer
	{
		void setPlaybackRate(double rate);
	}

	Shape2 layer;
	int index;
	/**
	 * Range 0 to 400, starting at 200, the normal speed.
	 */
	final JSlider speedControl = new JSlider(0, 400, 200);
	RatePlayer player;

	void close()
	{
		setVisible(false);
		// Hidden first, then dispose() releases the window's native resources.
		dispose();
	}
}
