package com.melletia.motion;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * Host of FrameAdvanceTask: an audio strip over the frames of a take. It shows its clips in a
 * view, from a base frame on in steps of frames up to its last frame; its controller holds the
 * take. Its play position and its unit (the length of one step) are the concrete strip's own, as
 * is rereading its clips. The program creates none.
 */
@SuppressWarnings("serial")
abstract class AudioStripHost extends JPanel
{
	/** Holds the take the strip belongs to. */
	interface Controller
	{
		Take getScene();
	}

	final Component view;
	final Controller controller;
	int baseFrame;
	/**
	 * One frame a step until the concrete strip sets another value.
	 */
	int stepSize = 1;
	int maxFrame;

	/**
	 * Both arguments are stored as given; baseFrame and maxFrame start at 0.
	 */
	AudioStripHost(Component view, Controller controller)
	{
		this.view = view;
		this.controller = controller;
	}

	/** The play position. */
	abstract double getPosition();

	/** The length of one step, in the position's units. */
	abstract double getUnit();

	/** Rereads the clips after a change. */
	abstract void refresh();
}
