package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class listens for changes to the show and hide buttons controlling
 * the visibility of the drawing layer.
 *
 */
final class ShowHideListener implements ActionListener {

	/** The draw tool. */
	private DrawTool owner;

	/** The floating panel. */
	private FloatingPanel host;

	/**
	 * Constructor.
	 */
	ShowHideListener(DrawTool owner, FloatingPanel host) {
		this.owner = owner;
		this.host = host;
	}

	/**
	 * Shows or hides the drawing layer based on the state of the show
	 * button.
	 */
	public final void actionPerformed(ActionEvent event) {
		// Both buttons share this listener; the state of the show button alone decides visibility,
		// since the two belong to one group.
		host.setDrawable(owner.showButton.isSelected());
	}
}
