package com.melletia.motion;

import java.awt.Rectangle;

/**
 * A lane of the dialogue editor's track list (Divider, TrackPanel): its kind, name and place, how
 * much of it shows, which rows a dialogue lane shows, and whether its mouth pictures show or are
 * folded to one row.
 */
class TrackItem
{
	static final int ROW_HEIGHT = 17;
	static final int MOUTH_HEIGHT = 79;
	static final int WAVEFORM_HEIGHT = 80;

	final TrackType kind;
	String label;
	final Rectangle bounds = new Rectangle();
	DisplayState state = DisplayState.FULL;
	/** Whether the mouth pictures show (TOGGLE_MOUTH switches them). */
	boolean visible = true;
	boolean showDialog = true;
	boolean showPhonetic = true;
	boolean showMouth = true;
	boolean showEye = true;
	boolean mouthCollapsed;

	TrackItem(TrackType kind, String label)
	{
		this.kind = kind;
		this.label = label;
	}

	TrackType kind()
	{
		return kind;
	}

	String label()
	{
		return label;
	}

	Rectangle bounds()
	{
		return bounds;
	}

	Rectangle getBounds()
	{
		return bounds;
	}

	DisplayState state()
	{
		return state;
	}

	DisplayState getState()
	{
		return state;
	}

	void setState(DisplayState state)
	{
		this.state = state;
	}

	/** The height the lane takes in its state; a folded dialogue lane shows two rows at most. */
	int height()
	{
		if (state == DisplayState.NONE)
			return 0;
		if (kind == TrackType.WAVEFORM)
			return state == DisplayState.MIN ? ROW_HEIGHT : WAVEFORM_HEIGHT;
		if (kind != TrackType.DIALOG)
			return ROW_HEIGHT;
		// A minimized lane shows mouth and eye rows only while fewer than two rows are counted.
		// With dialog and phonetic both shown it is 2 × 17 = 34.
		boolean min = state == DisplayState.MIN;
		int rows = 0;
		int height = 0;
		if (showDialog)
		{
			rows++;
			height += ROW_HEIGHT;
		}
		if (showPhonetic)
		{
			rows++;
			height += ROW_HEIGHT;
		}
		if (showMouth && (!min || rows < 2))
		{
			rows++;
			// Full, with all rows shown and the mouth open, the lane is 17 + 17 + 79 + 17 = 130.
			height += min || mouthCollapsed || !visible ? ROW_HEIGHT : MOUTH_HEIGHT;
		}
		if (showEye && (!min || rows < 2))
		{
			height += ROW_HEIGHT;
		}
		// At least one row high, so a lane with every row hidden is still 17.
		return Math.max(ROW_HEIGHT, height);
	}
}
