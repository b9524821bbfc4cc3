package com.melletia.motion;

import javax.swing.JButton;

/**
 * Host of ButtonActionListener2: a QuickTime panel whose buttons act through a task
 * (ButtonActionTask) handed to the TaskRunner. What a button does is the concrete host's own.
 * The program creates none.
 */
abstract class QuickTimeHost
{
	/** Carries out what the button stands for. */
	abstract void buttonAction(JButton button);
}
