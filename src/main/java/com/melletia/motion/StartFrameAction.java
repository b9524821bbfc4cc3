/*
 * Moves the animation window's view panel to the scene's start frame, doing nothing when the event
 * is stale or no scene session is open.
 */
package com.melletia.motion;

import com.melletia.motion.action.DragonAction;

import java.awt.event.ActionEvent;

public class StartFrameAction extends DragonAction {
	
	public StartFrameAction(StopMotionApp c) {
		super(c);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (isStale(e))
			return;
		
		Take h = app.getSceneSession();
		if (h != null) {
			app.getAnimationWindow().getViewPanel().setFrameIndex(h.getScene().getStartFrame());
		}
	}
}
