/*
 * Runnable that opens the capture dialog in the host action's animation window, if there is one.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;

final class RefreshTask
	implements Runnable
{
	private ShootMultipleAction host;
	
	
	RefreshTask(ShootMultipleAction host)
	{
		this.host = host;
	}

	
	public final void run()
	{
		AnimationWindow animationWindow = this.host.app.getAnimationWindow();
		// The dialog is skipped while the app has no animation window.
		if (animationWindow != null) {
			animationWindow.showCaptureDialog();
		}
	}
	
	
}
