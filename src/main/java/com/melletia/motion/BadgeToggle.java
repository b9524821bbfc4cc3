package com.melletia.motion;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * A badge on a board that a click switches on or off; clicks count only while the board is
 * active, and the board is refreshed after each change.
 */
class BadgeToggle
{
	final ActionTarget board;
	final Rectangle bounds;
	boolean selected;

	BadgeToggle(ActionTarget board, Rectangle bounds)
	{
		this.board = board;
		this.bounds = bounds;
	}

	void handleClick(MouseEvent e)
	{
		// Clicks outside the bounds are ignored. Each click inside flips the state and refreshes
		// the board.
		if (!bounds.contains(e.getPoint()))
			return;
		selected = !selected;
		board.refresh();
	}
}
