/*
 * Menu action "User Manual" that opens the PDF manual from the app's install path through the
 * "open" command.
 */
package com.melletia.motion.action;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

/**
 * Opens the shipped user manual.
 */
public final class UserManualAction
	extends DragonAction
{
    public UserManualAction(StopMotionApp app)
	{
		super(app);
		this.putValue(NAME, "User Manual");
	}

    
	public final void actionPerformed(ActionEvent e)
	{
		// Open the file!
		try {
			Runtime rt = Runtime.getRuntime( );
			// The file path is the app path followed by the manual's file name. No check is made
			// that the file exists before launch.
			rt.exec( new String[] { "open", app.getAppPath() + "/DragonManual.pdf" });
        } catch (Throwable ex) {
            // A failure to launch shows an error dialog over the animation window and prints the
            // stack trace.
            ErrorDialogs.show(app.getAnimationWindow(), ex);
			ex.printStackTrace();
        }
	}
}
