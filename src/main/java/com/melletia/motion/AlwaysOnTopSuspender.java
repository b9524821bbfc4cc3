package com.melletia.motion;

import java.awt.Frame;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

import javax.swing.FocusManager;

class AlwaysOnTopSuspender implements Runnable
{
	final StopMotionApp owner;

	AlwaysOnTopSuspender(StopMotionApp owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		boolean stopEarly = GlobalFlags.debug;
		if ((FocusManager.getCurrentManager().getActiveWindow() == null) && !owner.ignoreFocusLoss)
		{
			owner.taskQueue = null;

			// remember the frames that were always on top and clear that flag while no window is focused
			for (Frame win : Frame.getFrames())
			{
				if (win.isAlwaysOnTop())
				{
					if (owner.taskQueue == null)
					{
						owner.taskQueue = new LinkedList<WeakReference<Frame>>();
					}
					owner.taskQueue.add(new WeakReference<Frame>(win));
					win.setAlwaysOnTop(false);
				}
				if (stopEarly)
					break;
			}
		}
	}
}
