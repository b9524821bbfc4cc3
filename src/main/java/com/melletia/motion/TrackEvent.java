package com.melletia.motion;

/**
 * One cell of the lip-sync timeline: the dialogue track, the frame and the row (word, phonetic,
 * mouth or eye) it stands in, with the text it carries while it is being moved. Two events are
 * equal when they name the same cell, so they can be kept in the selection set.
 */
class TrackEvent
{
	final Settings host;
	int trackIndex;
	int frame;
	TrackType kind;
	String data;

	TrackEvent(Settings host, int trackIndex, int frame, TrackType kind)
	{
		this(host, trackIndex, frame, kind, null);
	}

	TrackEvent(Settings host, int trackIndex, int frame, TrackType kind, String data)
	{
		this.host = host;
		this.trackIndex = trackIndex;
		this.frame = frame;
		this.kind = kind;
		this.data = data;
	}

	/** The timeline track the event lies in: the waveform track, or the dialogue track of its index. */
	TimelineTrack getTrack()
	{
		for (TimelineTrack track : host.tracks)
		{
			// The waveform track is matched by identity, not index, so it is never taken for a
			// dialogue track that has the same index.
			if (kind == TrackType.WAVEFORM ? track == host.waveformTrack
					: track != host.waveformTrack && track.getIndex() == trackIndex)
			{
				return track;
			}
		}
		return null;
	}

	@Override
	public boolean equals(Object other)
	{
		if (!(other instanceof TrackEvent))
		{
			return false;
		}
		TrackEvent e = (TrackEvent) other;
		// data and host are left out: the same cell carrying other text is one selection entry.
		// hashCode uses the same three fields.
		return e.trackIndex == trackIndex && e.frame == frame && e.kind == kind;
	}

	@Override
	public int hashCode()
	{
		return (trackIndex * 31 + frame) * 31 + (kind == null ? 0 : kind.ordinal());
	}
}
