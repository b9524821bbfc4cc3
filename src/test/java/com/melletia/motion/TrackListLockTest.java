/*
 * Sets up a 24-frame take with one dialogue track named BOB, puts it and a new AudioPlayer into
 * the app's private fields by reflection, builds the Settings editor, and sends a mouse press to
 * the lock icon of its track list twice, checking the track's locked flag turns on and then off.
 */
package com.melletia.motion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.scene.DialogTrackType;
import com.melletia.motion.scene.SceneDocument;

/** A click on a lane's lock icon in the track list beside the lip-sync timeline locks and unlocks the take's dialogue track. */
public class TrackListLockTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void lockIconTogglesDialogTrack() throws Exception
	{
		File home = Files.createTempDirectory("tracklist").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot03.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		SceneDocument.Scene scene = take.getScene();
		scene.setStartFrame(1);
		scene.setEndFrame(24);
		scene.setFrameIncrement(1);
		DialogTrackType track = scene.addNewDialogTrack();
		track.setName("BOB");
		track.setDlgWord(true);
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);
		f = StopMotionApp.class.getDeclaredField("audioPlayback");
		f.setAccessible(true);
		f.set(app, new AudioPlayer());

		Settings editor = new Settings(app);
		TrackListPanel list = editor.trackList;
		// The lane at tracks index 1 is the one clicked; the press lands 2 pixels inside the
		// icon's top-left corner so it falls within the icon rather than on its edge.
		Rectangle lock = list.getControlBounds(editor.tracks.get(1), HitPart.LOCK);
		MouseEvent click = new MouseEvent(list, MouseEvent.MOUSE_PRESSED, 0L, 0,
				lock.x + 2, lock.y + 2, 1, false, MouseEvent.BUTTON1);

		assertFalse(track.getLocked());
		// The same event is dispatched twice, and each press flips the lock; the editor's own
		// check at index 0 must agree with the track after the first press.
		list.dispatchEvent(click);
		assertTrue(track.getLocked());
		assertTrue(editor.isTrackLocked(0));
		list.dispatchEvent(click);
		assertFalse(track.getLocked());
	}
}
