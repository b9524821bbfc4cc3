package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Clicks on the track list beside the lip-sync timeline: the lock icon locks or unlocks the lane,
 * the size toggle shows the lane full or minimized, the menu icon and the face set box open their
 * menus, the mouth and eye toggles show those rows small or large; elsewhere the lane is selected.
 */
class TrackListMouseListener extends MouseAdapter
{
	final TrackListPanel panel;
	final Settings editor;

	TrackListMouseListener(TrackListPanel panel, Settings editor)
	{
		this.panel = panel;
		this.editor = editor;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		TimelineTrack track = editor.trackAt(e.getY());
		// Nothing happens over empty space or while editor.online is false.
		if (track == null || !editor.online)
		{
			return;
		}
		int x = e.getX();
		int y = e.getY();
		// Tested in this order, so where rectangles overlap the earlier control wins. Controls a
		// lane lacks have width 0 and never match.
		if (panel.getControlBounds(track, HitPart.LOCK).contains(x, y))
		{
			editor.toggleLocked(track);
		}
		else if (panel.getControlBounds(track, HitPart.MENU).contains(x, y))
		{
			panel.createContextMenu(track).show(panel, x, y);
		}
		else if (panel.getControlBounds(track, HitPart.MOUTH_SET).contains(x, y))
		{
			panel.createFaceSetMenu(track).show(panel, x, y);
		}
		else if (track.getType() == TrackType.DIALOG
				&& panel.getControlBounds(track, HitPart.SIZE_TOGGLE).contains(x, y))
		{
			track.setState(track.getState() == DisplayState.FULL ? DisplayState.MIN : DisplayState.FULL);
			editor.updateTracks();
		}
		else if (panel.getControlBounds(track, HitPart.TOGGLE_MOUTH).contains(x, y))
		{
			track.mouthSmallVisible = !track.mouthSmallVisible;
			// Stored in the scene, then the lanes are laid out again for the new row height.
			track.saveToScene();
			editor.updateTracks();
		}
		else if (panel.getControlBounds(track, HitPart.TOGGLE_EYE).contains(x, y))
		{
			track.eyeSmallVisible = !track.eyeSmallVisible;
			track.saveToScene();
			editor.updateTracks();
		}
		else
		{
			editor.setActiveTrack(track);
		}
	}
}
