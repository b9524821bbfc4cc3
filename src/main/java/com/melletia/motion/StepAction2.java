/*
 * Moves a scene editor a fixed number of frames from its current frame, stopping playback first if
 * it is running. A negative step moves backward.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class StepAction2 extends AbstractAction
{
	SceneEditor target;
	int step;
	
	public StepAction2(SceneEditor target, int step)
	{
		this.target = target;
		this.step = step;
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		if (target.isRunning())
		{
			target.setRunning(false);
		}
		
		// For example, frame 10 with step -1 requests frame 9. The sum is passed to
		// setCurrentFrame as it is.
		int frame = target.getCurrentFrame() + step;
		
		target.setCurrentFrame(frame);
	}
}
