package com.melletia.motion;

import javax.swing.JPanel;

/**
 * A row of buttons whose work goes to a session's queue while their window is briefly hidden.
 */
public class ButtonPanel extends JPanel {

	/**
	 * Session whose queue receives the buttons' work.
	 */
	final Session controller;

	public ButtonPanel(Session controller) {
		this.controller = controller;
	}
}
