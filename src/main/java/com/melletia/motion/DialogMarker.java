package com.melletia.motion;

import com.melletia.motion.scene.DialogMarkerType;

/**
 * A dialogue marker of the scene as the timeline shows it. While markers are dragged the frame
 * moves and originalFrame keeps the frame the marker had in the scene, so the scene entry can be
 * found again when the drag ends.
 */
class DialogMarker
{
	final DialogMarkerType marker;
	int frame;
	int originalFrame;

	DialogMarker(DialogMarkerType marker)
	{
		this.marker = marker;
		this.frame = marker.getFrame();
		// Both start at the scene frame; only frame moves during a drag.
		this.originalFrame = frame;
	}

	public int getFrame()
	{
		return frame;
	}

	public void setFrame(int frame)
	{
		this.frame = frame;
	}

	public String getName()
	{
		return marker.getName();
	}
}
