/*
 * Offers a menu command that locks or unlocks camera focus, with the Menu-shortcut+L accelerator.
 * The two query methods check whether the app's capture device is a CanonCameraCapture that
 * reports itself lockable. The label also needs the device to report focus as locked. The action
 * hands the real work to a FocusLockTask on the Swing scheduler.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.camera.CanonCameraCapture;
import com.melletia.motion.camera.CaptureSource;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Locks or unlocks the camera focus.
 */
public final class FocusLockAction
	extends AppAction
{
	

	public FocusLockAction(StopMotionApp app)
	{
		super(app);
		
		this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
	}
	
	/**
	 * True when the capture device supports focus locking.
	 */
	public final boolean isFocusLocked()
	{
	    boolean locked = false;
		CaptureSource captureDevice = app.getCaptureDevice();
		// The result is true only when the device is a CanonCameraCapture and isFocusLockable() is
		// true; the device's current lock state is not consulted.
		if (captureDevice instanceof CanonCameraCapture && ((CanonCameraCapture) captureDevice).isFocusLockable()) {
			locked = true;
			
		}
		return locked;
	}
	
	
	public final String getFocusLabel()
	{
		String out = "Lock Focus";
		CaptureSource captureDevice = app.getCaptureDevice();
		// "Unlock Focus" needs all three tests to pass; any other device, or an unlocked one,
		// gives "Lock Focus".
		if (captureDevice instanceof CanonCameraCapture && ((CanonCameraCapture) captureDevice).isFocusLockable() && ((CanonCameraCapture) captureDevice).isFocusLocked()) {
			out = "Unlock Focus";
		}
		return out;
	}


	public final void actionPerformed(ActionEvent e)
	{
		if (isStale(e)) {
			return;
		}
	
		// Nothing is scheduled during a shoot or before the app reports ready.
		if (app.isShooting()) {
			return;
		}
		
		//if not ready then ignore
    	if (!app.isReady()) {
			return;
		}
		
		// The task gets this action as its owner and runs after a 10 ms delay.
		app.scheduleSwing(new FocusLockTask(this), 10);
	}
}
