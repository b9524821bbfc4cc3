/*
 * Writes 2000 frames of 16-bit mono at 8 kHz, a quarter second, sets the range over that quarter
 * second and starts the clip at once, then checks that it stops by itself at 250000 µs.
 */
package com.melletia.motion.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A clip's play thread plays the range it is started on. */
public class StreamClipTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test(timeout = 30000)
	public void startedRightAfterOpeningPlaysToTheEnd() throws Exception {
		File wav = folder.newFile("voice.wav");
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[4000]),
				new AudioFormat(8000f, 16, 1, true, false), 2000), AudioFileFormat.Type.WAVE, wav);
		StreamClip clip = new StreamClip(wav);
		clip.setRange(0f, 0.25f);
		clip.start();
		// Polls every 50 ms for at most 100 rounds, about 5 s, well inside the test's 30 s
		// timeout.
		for (int i = 0; i < 100 && clip.isRunning(); i++)
			Thread.sleep(50);
		assertFalse(clip.isRunning());
		assertEquals(250000, clip.getMicrosecondPosition());
	}
}
