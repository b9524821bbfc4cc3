package com.melletia.motion;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Host for DialogOpenRunnable: a dialog of the app over its animation window, with a title and a
 * message, for the app's controller; it comes up when made, and a modal one waits until it is
 * closed. The program creates none.
 */
@SuppressWarnings("serial")
class Dialog extends JDialog
{
	final StopMotionApp context;
	final AppController controller;

	Dialog(StopMotionApp context, String title, String message, AppController controller, boolean modal)
	{
		// Owned by the animation window, so it stays over it and is centered on it.
		super(context.getAnimationWindow(), title, modal);
		this.context = context;
		this.controller = controller;
		JLabel label = new JLabel(message);
		label.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		add(label, BorderLayout.CENTER);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(getOwner());
		// Shown last, after packing and placing; for a modal dialog this call blocks until the
		// dialog is closed.
		setVisible(true);
	}
}
