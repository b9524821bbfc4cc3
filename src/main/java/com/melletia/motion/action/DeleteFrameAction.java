package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.edit.DeleteEdit;

import java.awt.event.ActionEvent;

/**
 * Deletes the current frame.
 */
public final class DeleteFrameAction
	extends DragonAction
{
	/**
	 * Time of the last press in event milliseconds; 0 means there is no pending first press.
	 */
	private long lastWhen = 0;
	

	public DeleteFrameAction(StopMotionApp app)
	{
		super(app);
	}
	

	public final void actionPerformed(ActionEvent e)
	{
		if (isStale(e)) {
			return;
		}
	
		
		AnimationWindow animationWindow = app.getAnimationWindow();
		if (animationWindow == null) {
			return;
		}
		
		//See how long it's been since last press; a second press within 2 seconds deletes.
		long when = e.getWhen();
		// Example: presses at 10000 and 11500 give a delta of 1500, which is under 2000, so the
		// second press deletes. With lastWhen at 0, the delta is the full event time, so a first
		// press never deletes.
		long delta = when - this.lastWhen;
		this.lastWhen = when;
		boolean doublePressed = (delta < 2000);
		
		//If they are doing this quickly, delete the frame.
		if (doublePressed) {
			// Reset so that a third quick press starts a new confirmation instead of deleting
			// again.
			this.lastWhen = 0;
			//Must clear the status on rapid delete.
			animationWindow.getViewPanel().showMessage(null, 0);
			
			//---- SAVE THE STATE FOR AN UNDO ----
			Take take = app.getSceneSession();
			// Start frame and pass are read before and after deleteFrame so the undo edit holds
			// both states.
			int startFrame = take.getStartFrame();
			int currentPass = take.getCurrentPass();
			app.deleteFrame();
			app.getUndoSupport().postEdit(new DeleteEdit(app, startFrame, currentPass, take.getStartFrame(), take.getCurrentPass()));
			return;			
		} else {
			
			String status = null;
			if (app.isFrameDeletable()) {
				status = "Tap key again to delete frame.";
			} else {
				//Check if it's because they are trying to delete-back from the middle of a pass
				Take take = app.getSceneSession();
				// When the take starts at the scene's start frame there is nothing behind it to
				// delete.
				if (take.getStartFrame()==take.getScene().getStartFrame()) {
					status = "There are no frames to delete.";
				} else {
					status = "You cannot delete from the middle of the sequence.";
				}
			}
			// The prompt stays up for 2000, the same length as the double-press window.
			animationWindow.getViewPanel().showMessage(status, 2000);
		}
	}
}
