package com.melletia.motion;

import javax.swing.JPanel;

/**
 * A panel shown over a page on demand and hidden again by a click outside it (HidePopupAdapter).
 */
@SuppressWarnings("serial")
class PopupPanel extends JPanel
{
	PopupPanel()
	{
		// Stays hidden until something calls setVisible(true).
		setVisible(false);
	}
}
