package com.melletia.motion;

import java.util.TimerTask;

import javax.swing.JComponent;

import com.melletia.motion.widget.AnimatedPanel;

/**
 * Host for StartRefreshTask: the view a RefreshAction brings up to date. It reads its content
 * again, shows its busy indicator, and keeps the repeating task (RefreshTask, on the program's
 * scheduler) that tells it changed, with the count of its runs. Nothing of the program creates one.
 */
@SuppressWarnings("serial")
class RefreshView extends JComponent implements ReloadableView
{
	/** The indicator turning while the view is busy. */
	static class BusyIndicator extends AnimatedPanel
	{
		/**
		 * The busy state is only the panel's visibility.
		 */
		void setBusy(boolean busy)
		{
			setVisible(busy);
		}
	}

	final StopMotionApp app;
	final BusyIndicator db = new BusyIndicator();
	/** The running refresh task, or null. */
	TimerTask refreshTimer;
	int refreshCount;

	RefreshView(StopMotionApp app)
	{
		this.app = app;
	}

	/** Lays the view out again and repaints it. */
	public void reload()
	{
		revalidate();
		repaint();
	}
}
