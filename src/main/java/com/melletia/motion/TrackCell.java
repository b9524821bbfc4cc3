package com.melletia.motion;

import com.melletia.motion.dialog.AxisTablePanel;
import com.melletia.motion.scene.SceneDocument;

/**
 * A column of the exposure sheet: its kind, the dialogue track, axis or note track it shows, and
 * its width. The heading is the track's name where the track has one.
 */
public class TrackCell
{
	final AxisTablePanel owner;
	public final NoteType2 type;
	/**
	 * Indexes the scene's dialogue, axis or note arrays by type; unused for FRAME, EXPOSURE and
	 * WAVE.
	 */
	public final int track;
	/**
	 * Zero until set by the table.
	 */
	public int width;

	public TrackCell(AxisTablePanel owner, NoteType2 type, int track)
	{
		this.owner = owner;
		this.type = type;
		this.track = track;
	}

	@Override
	public String toString()
	{
		// The scene is fetched on every call, even for the fixed headings.
		SceneDocument.Scene scene = owner.scene.getScene();
		switch (type)
		{
		case FRAME:
			return "FRM";
		case EXPOSURE:
			return "EXPOSURES";
		case WAVE:
			return "WAVE";
		case DIALOG:
			return scene.getDialogTrackArray(track).getName();
		case PHONETIC:
			// The phonetic, mouth and eye columns add a suffix to their dialogue track's name.
			return scene.getDialogTrackArray(track).getName() + " PHO";
		case MOUTH:
			return scene.getDialogTrackArray(track).getName() + " MTH";
		case EYE:
			return scene.getDialogTrackArray(track).getName() + " EYE";
		case AXIS:
			return scene.getAxisArray(track).getName();
		case NOTE:
			return scene.getXnoteArray(track).getName();
		default:
			// Any other type gets an empty heading.
			return "";
		}
	}
}
