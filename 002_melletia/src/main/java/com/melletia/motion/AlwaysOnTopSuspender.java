package com.melletia.motion;

import java.awt.Frame;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

import javax.swing.FocusManager;

class AlwaysOnTopSuspender implements Runnable
{
	final AppContext2 owner;

	AlwaysOnTopSuspender(AppContext2 owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		boolean stopEarly = GlobalFlags.debug;
		if ((FocusManager.getCurrentManager().getActiveWindow() == null) && !owner.ignoreFocusLoss)
		{
			owner.suspendedFrames = null;

			// remember the frames that were always on top and clear that flag while no window is focused
			for (Frame win : Frame.getFrames())
			{
				if (win.isAlwaysOnTop())
				{
					if (owner.suspendedFrames == null)
					{
						owner.suspendedFrames = new LinkedList<WeakReference<Frame>>();
					}
					owner.suspendedFrames.add(new WeakReference<Frame>(win));
					win.setAlwaysOnTop(false);
				}
				if (stopEarly)
					break;
			}
		}
	}
}
