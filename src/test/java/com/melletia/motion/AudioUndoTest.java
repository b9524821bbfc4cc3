package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;

import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.audio.AudioTrack;

/** 001's audio undo puts back the take's audio clips and dialogue tracks; redo brings the edit back. */
public class AudioUndoTest
{
	/**
	 * The edit is built before the split and the dialogue change, so undo goes back to one segment
	 * and "hello", and redo goes forward again.
	 */
	@Test
	public void undoRestoresClipsAndDialogue() throws Exception
	{
		// The app is built without its constructor, so the session and the player are set straight
		// into its fields below.
		File home = Files.createTempDirectory("audioundo").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		set(app, "sceneSession", take);
		set(app, "audioPlayback", new AudioPlayer());

		File wav = new File(home, "dialogue.wav");
		// 16000 zero bytes of 16-bit mono at 8000 Hz are 8000 frames, one second of silence, and
		// that is the frame length passed.
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[16000]),
				new AudioFormat(8000f, 16, 1, true, false), 8000), AudioFileFormat.Type.WAVE, wav);
		AudioTrack track = new AudioTrack(wav);
		app.getAudioPlayback().setSequence(track);
		take.setAudio(track);
		take.getScene().addNewDialogueTrack().setName("Track 1");
		take.setDialogue(0, 3, "hello");

		AudioUndoableEdit edit = new AudioUndoableEdit(app, "Audio Split", true);
		// One segment becomes two, as checked next.
		track.splitSegment(500000);
		take.setDialogue(0, 3, "bye");
		assertEquals(2, track.getSegments().size());

		edit.undo();
		assertEquals(1, app.getAudioPlayback().getSequence().getSegments().size());
		assertEquals("hello", take.getDialogue(0, 3));
		edit.redo();
		assertEquals(2, app.getAudioPlayback().getSequence().getSegments().size());
		assertEquals("bye", take.getDialogue(0, 3));
	}

	/**
	 * Sets a private StopMotionApp field by name; a renamed field makes getDeclaredField throw.
	 */
	private static void set(Object o, String name, Object value) throws Exception
	{
		Field f = StopMotionApp.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}
}
