/*
 * Moves the preview pane back to the first frame of the current scene when a take session is open.
 */
package com.melletia.motion.action;

import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;

import java.awt.event.ActionEvent;

/**
 * Goto the first frame.
 */
public final class HomeAction
	extends AppAction
{

	public HomeAction(StopMotionApp app)
	{
		super(app);
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		if (isStale(e)) {
			return;
		}
		
		Take take = app.getSceneSession();
		// With no session open the key does nothing.
		if (take != null) {
			
			PreviewPane viewPanel = app.getAnimationWindow().getViewPanel();
			// The index comes from the scene's start frame, not from the take's own start frame.
			viewPanel.setFrameIndex(take.getScene().getStartFrame());
		}
	}
}
