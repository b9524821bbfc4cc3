package com.melletia.motion;

import java.io.File;
import java.util.List;

import com.melletia.motion.audio.AudioClip;
import com.melletia.motion.audio.AudioTrack;

/**
 * A sound file opened as a track of clips (FileOpenTask, FrameAdvanceTask), on the program's
 * audio.AudioTrack: its clips are the track's segments, moving a clip's start or end and changing
 * its length go to the track's segment moves, and refreshing rereads its samples.
 */
class SegmentTrack implements ProjectFile
{
	final AudioTrack track;

	SegmentTrack(File file) throws Exception
	{
		// A failure opening the file reaches the caller.
		track = new AudioTrack(file);
	}

	List getClips()
	{
		return track.getSegments();
	}

	/** Moves the clip's start by the change (microseconds). */
	void moveStart(AudioClip clip, long change)
	{
		track.moveSegment(clip, change);
	}

	/** Moves the clip's end by the change (microseconds). */
	void moveEnd(AudioClip clip, long change)
	{
		// Same track call as setLength: moving the end and changing the length both resize the
		// segment by the change.
		track.resizeSegment(clip, change);
	}

	/** Changes the clip's length by the change (microseconds). */
	void setLength(AudioClip clip, long change)
	{
		track.resizeSegment(clip, change);
	}

	public void refresh()
	{
		track.updateSamples();
	}
}
