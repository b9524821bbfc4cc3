package com.melletia.motion;

import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A drag of the bar between the two panes of a split view: where it started on screen and the
 * height of the lower pane then; a proportional view keeps a ratio, else a fixed pane height.
 */
class DragState
{
	/** Two panes one above the other in a content panel. */
	@SuppressWarnings("serial")
	static class SplitView extends JPanel
	{
		final JComponent firstPane;
		final JComponent secondPane;
		final JComponent content;
		/**
		 * Used by a proportional view; paneHeight, in pixels, is used by a fixed one.
		 */
		double ratio = 0.5;
		int paneHeight = 200;

		SplitView(JComponent content, JComponent firstPane, JComponent secondPane)
		{
			this.content = content;
			this.firstPane = firstPane;
			this.secondPane = secondPane;
		}
	}

	final SplitView view;
	final boolean proportional;
	/**
	 * Null until a drag begins. Together with startHeight, it is the baseline the drag is measured
	 * from.
	 */
	Point start;
	int startHeight;

	DragState(SplitView view, boolean proportional)
	{
		this.view = view;
		this.proportional = proportional;
	}
}
