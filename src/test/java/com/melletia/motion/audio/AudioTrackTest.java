/*
 * Each test builds a one-second track split into two clips, makes one edit, then checks the edited
 * clip's times and the track's length in microseconds.
 */
package com.melletia.motion.audio;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Edits of an audio track's clips, as the audio editor's waveform makes them. */
public class AudioTrackTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A 1 s track, split at 0.5 s: clip A 0–0.5 s, clip B 0.5–1 s (from 0.5 s of the file). */
	private AudioTrack splitTrack() throws Exception {
		File wav = folder.newFile("voice.wav");
		// 16000 bytes of 16-bit mono are 8000 frames, and at 8000 frames per second that is 1 s of
		// silence.
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[16000]),
				new AudioFormat(8000f, 16, 1, true, false), 8000), AudioFileFormat.Type.WAVE, wav);
		AudioTrack track = new AudioTrack(wav);
		track.splitSegment(500000);
		return track;
	}

	@Test
	public void clipMovedPastTheNextOneGivesTheTrackItsEnd() throws Exception {
		AudioTrack track = splitTrack();
		AudioClip first = track.getSegments().get(0);
		// Clip A is 500000 µs long, so starting it at 1200000 ends it at 1700000, past clip B's
		// end at 1000000, and the track's length follows it.
		track.moveSegment(first, 1200000);
		assertEquals(1700000, first.getEnd());
		assertEquals(1700000, track.getMicrosecondLength());
	}

	@Test
	public void clipIsNotResizedPastTheEndOfItsFile() throws Exception {
		AudioTrack track = splitTrack();
		track.removeSegment(track.getSegments().get(0));
		AudioClip rest = track.getSegments().get(0);
		// The remaining clip already reaches the file's end, 0.5 s after its start, so the resize
		// leaves its length at 500000 µs.
		track.resizeSegment(rest, 400000);
		assertEquals(500000, rest.getLength());
		assertEquals(1000000, track.getMicrosecondLength());
	}
}
