/*
 * Joins the clips of an AudioTrack into one byte stream, in the order of track.segments, and
 * inserts silence for gaps between clips. The constructor opens every sub-stream up front. read
 * drains them one after another and moves on whenever one returns end of stream, and close closes
 * them all.
 */
package com.melletia.motion.audio;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.logging.Logger;

final class ClipSequenceStream extends InputStream {
	private ArrayList clips;
	private InputStream current;
	private int index = 0;

	public ClipSequenceStream(AudioTrack track) throws IOException {
		clips = new ArrayList();
		long last = 0L;
		for (AudioClip clip : (ArrayList<AudioClip>) track.segments) {
			float start;
			float end;
			// The gap is converted from microseconds to frames; e.g. a 500,000 µs gap at 44,100
			// frames per second gives 22,050 frames.
			if (clip.getStart() > last) { // needs silence
				long silenceLength = (long) ((clip.getStart() - last)
						* track.getFormat().getFrameRate() / 1000000f);

				clips.add(new SilenceStream(track, silenceLength));
			}

			// A clip that starts before the previous one ends is cut to begin at that end, so
			// overlapping audio is not played twice.
			if (clip.getStart() < last) {
				start = (float) clip.toClipTime(last);
			} else {
				start = (float) clip.toClipTime(clip.getStart());
			}
			end = (float) clip.toClipTime(clip.getEnd());
			Logger.global.info("clip start " + start);
			Logger.global.info("clip end " + end);
			clips.add(clip.getSource().openStream(start / 1000000f, end / 1000000f));
			// last holds the sequence time covered so far, which the next clip's gap and overlap
			// checks use.
			last = clip.getEnd();
		}
		if (clips.size() > 0)
			current = ((InputStream) clips.get(0));
	}

	public int read() throws IOException {
		int result = -1;
		if (current != null) {
			result = current.read();
			// Loops so that empty sub-streams are skipped; once index passes the last stream, -1
			// is returned.
			while (result == -1 && index < clips.size()) {
				index += 1;
				if (index < clips.size()) {
					current = ((InputStream) clips.get(index));
					result = current.read();
				}
			}
		}
		return result;
	}

	@Override
	public void close() throws IOException {
		for (Object clip : clips)
			((InputStream) clip).close();
	}
}
