package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.scene.SceneDocument;

/** Choosing a face set for a dialogue lane of the lip-sync editor sets it on the scene's dialogue track. */
public class FaceSetChoiceTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void setsFaceSetOfTrack() throws Exception
	{
		File home = Files.createTempDirectory("faceset").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot03.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		SceneDocument.Scene scene = take.getScene();
		scene.setEndFrame(24);
		scene.addNewDialogTrack().setName("BOB");
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);
		// The audio player is put in place before the editor is built, like the take.
		f = StopMotionApp.class.getDeclaredField("audioPlayback");
		f.setAccessible(true);
		f.set(app, new AudioPlayer());

		Settings editor = new Settings(app);
		// With one dialogue track the editor has two lanes. Index 1 is the lane of track 0, as the
		// getFaceSet(0) check confirms.
		TimelineTrack lane = editor.tracks.get(1);
		new FaceSetAction(editor, lane, "mouths").actionPerformed(null);
		assertEquals("mouths", scene.getDialogTrackArray(0).getFaceSet());
		assertEquals("mouths", editor.getFaceSet(0));

		// the remove button of the face set list takes the face set of its row out of the scene
		scene.addNewFaceSet().setFile("charts/mouths.png");
		FaceSetListPanel list = new FaceSetListPanel(editor);
		// 390, 20 is where the first row's remove button is expected. If the list's layout
		// changes, this position misses and the face set stays.
		MouseEvent release = new MouseEvent(list, MouseEvent.MOUSE_RELEASED, 0, 0, 390, 20, 1, false);
		new FaceSetMouseListener(list, editor).mouseReleased(release);
		assertEquals(0, scene.sizeOfFaceSetArray());
	}
}
