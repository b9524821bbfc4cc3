package com.melletia.motion;

import com.melletia.motion.action.DragonAction;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * A second timeline view, the host of 001's MapMouseAdapter (the name TimelineView is 002's
 * lip-sync view), whose tracks act as buttons: each track has an area, and an action for a press
 * and one for a release. The volume track runs its press action as soon as it is pressed; a
 * release over the track where the button went down runs that track's release action. The
 * program creates none.
 */
@SuppressWarnings("serial")
class TimelineView2 extends JComponent
{
	/** The area of each track. */
	final Map<TrackType, Rectangle> trackAreas = new EnumMap<TrackType, Rectangle>(TrackType.class);
	/**
	 * Tracks with no entry in these maps have no action for that press or release.
	 */
	final Map<TrackType, DragonAction> pressActions = new EnumMap<TrackType, DragonAction>(TrackType.class);
	final Map<TrackType, DragonAction> releaseActions = new EnumMap<TrackType, DragonAction>(TrackType.class);
	/** The track the button went down on, or null. */
	TrackType pressedTrack;

	TimelineView2()
	{
		// The adapter is added in the constructor, so each view handles mouse input from creation.
		addMouseListener(new MapMouseAdapter(this));
	}

	/** The track whose area holds the point, or null. */
	TrackType trackAt(Point point)
	{
		// EnumMap iterates in declaration order of TrackType, so where areas overlap the track
		// declared first wins.
		for (Map.Entry<TrackType, Rectangle> entry : trackAreas.entrySet())
		{
			if (entry.getValue().contains(point))
			{
				return entry.getKey();
			}
		}
		// Null also results when no track areas have been set.
		return null;
	}

	/** Runs the action of a pressed track, if it has one. */
	void handlePress(DragonAction action)
	{
		if (action != null)
		{
			// The action always gets a null event here and must not rely on one.
			action.actionPerformed(null);
		}
	}
}
