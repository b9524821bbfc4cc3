package com.melletia.motion;

import javax.swing.JPanel;

/**
 * A panel above an editor canvas; pressing on it clears the canvas selection
 * (ClearSelectionMouseAdapter).
 */
@SuppressWarnings("serial")
class SelectionPanel extends JPanel
{
	final TimelineCanvas view;

	SelectionPanel(TimelineCanvas view)
	{
		this.view = view;
	}
}
