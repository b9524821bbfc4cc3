/*
 * Runnable that sets the animation window's view panel to the stored frame index, if the app has
 * such a window when it runs.
 */
package com.melletia.motion;

class DeferredDispatchTask implements Runnable
{
	DeferredDispatchTask(StopMotionApp _owner, int _index)
	{
		owner = _owner;
		index = _index;
	}

	public void run()
	{
		// When no animation window exists at run time, nothing happens and no error is raised.
		if (owner.getAnimationWindow() != null)
		{
			owner.getAnimationWindow().getViewPanel().setFrameIndex(index);
		}
	}
	
	final int index;
	final StopMotionApp owner;
}
