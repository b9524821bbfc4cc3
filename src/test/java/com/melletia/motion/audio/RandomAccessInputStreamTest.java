/*
 * Writes 800 frames of 16-bit mono PCM at 8 kHz as WAV and reads them back through AudioSystem
 * over a RandomAccessInputStream. After a full read, the reset must land on the first sample, so
 * that skipping 400 frames reaches the bytes at offset 800.
 */
package com.melletia.motion.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads a generated WAV file the way the audio clips do: through RandomAccessInputStream, marked
 * at the start of the sound data, then rewound and skipped to a frame to play from there.
 */
public class RandomAccessInputStreamTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void opensWavAndRewindsToAFrame() throws Exception {
		AudioFormat format = new AudioFormat(8000f, 16, 1, true, false);
		byte[] data = new byte[800 * 2];
		for (int i = 0; i < data.length; i++) {
			// i * 7 wraps every 256 bytes but gives neighbouring bytes different values, so a read
			// from a shifted offset fails the comparisons.
			data[i] = (byte) (i * 7);
		}
		File wav = folder.newFile("dialogue.wav");
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format, 800),
				AudioFileFormat.Type.WAVE, wav);

		AudioInputStream stream = AudioSystem.getAudioInputStream(new RandomAccessInputStream(wav));
		// The full read goes past this readlimit of 0 before reset, so the rewind rests on how
		// RandomAccessInputStream keeps its mark.
		stream.mark(0);
		assertEquals(8000f, stream.getFormat().getFrameRate(), 0f);
		assertEquals(2, stream.getFormat().getFrameSize());
		assertEquals(800, stream.getFrameLength());

		byte[] all = new byte[data.length];
		new DataInputStream(stream).readFully(all);
		assertArrayEquals(data, all);

		stream.reset();
		long skip = 400 * 2;
		// skip may skip fewer bytes than asked, so it repeats until all 800 bytes are gone.
		while (skip > 0) {
			skip -= stream.skip(skip);
		}
		byte[] tail = new byte[4];
		new DataInputStream(stream).readFully(tail);
		assertArrayEquals(new byte[] { data[800], data[801], data[802], data[803] }, tail);
		stream.close();
	}
}
