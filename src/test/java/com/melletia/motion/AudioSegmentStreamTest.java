package com.melletia.motion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;

import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.audio.StreamClip;

/** 001's segment stream reads the byte range of a clip between two times, and pulls the clip's end in to it. */
public class AudioSegmentStreamTest
{
	/** A 0.1 s WAV, 8000 Hz, 16 bit mono. */
	private static File generatedWav() throws Exception
	{
		AudioFormat format = new AudioFormat(8000f, 16, 1, true, false);
		byte[] data = new byte[800 * 2];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i * 7);
		File wav = File.createTempFile("segment", ".wav");
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format, 800),
				AudioFileFormat.Type.WAVE, wav);
		return wav;
	}

	@Test
	public void readsTheRangeOfAGeneratedWav() throws Exception
	{
		File wav = generatedWav();
		StreamClip clip = new StreamClip(wav);

		// 0.05 s to 0.075 s at 8000 Hz: frames 400 to 600, two bytes a frame
		AudioSegmentStream stream = new AudioSegmentStream(clip, 0.05f, 0.075f);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int b; (b = stream.read()) != -1;)
			out.write(b);

		byte[] file = Files.readAllBytes(wav.toPath());
		assertArrayEquals(Arrays.copyOfRange(file, 800, 1200), out.toByteArray());
		assertEquals(600, clip.getEndFrame());
	}

	/**
	 * The combined streams of a track close the streams of its clips, and a segment stream whose
	 * range starts past the end of the file lets the file go when it throws.
	 */
	@Test
	public void streamsReleaseTheirFiles() throws Exception
	{
		File wav = generatedWav();
		AudioTrack track = new AudioTrack(wav);
		track.splitSegment(50000);
		StreamClip clip = new StreamClip(wav);
		int open = openFiles();
		for (int i = 0; i < 10; i++)
		{
			new ClipAudioStream(track).close();
			new SnapshotInputStream(track).close();
			track.getAudioInputStream().close();
			try
			{
				new AudioSegmentStream(clip, 0.2f, 0.3f);
				fail();
			}
			catch (RuntimeException e)
			{
			}
			try
			{
				new SegmentInputStream(clip, 0.2f, 0.3f);
				fail();
			}
			catch (RuntimeException e)
			{
			}
		}
		int left = openFiles() - open;
		assertTrue(left + " files left open", left < 10);
	}

	private static int openFiles()
	{
		return new File("/proc/self/fd").list().length;
	}
}
