package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Rectangle;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.scene.DialogTrackType;
import com.melletia.motion.scene.SceneDocument;

/** 002's lip-sync timeline (on its host Settings) edits the words of a dialogue track and moves selected cells, undoably. */
public class LipSyncTimelineTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void editAndShiftDialog() throws Exception
	{
		File home = Files.createTempDirectory("lipsync").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot02.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		SceneDocument.Scene scene = take.getScene();
		scene.setStartFrame(1);
		scene.setEndFrame(24);
		// An increment of 1 puts consecutive words on consecutive frames.
		scene.setFrameIncrement(1);
		DialogTrackType track = scene.addNewDialogTrack();
		track.setName("BOB");
		track.setDlgWord(true);
		track.setDlgPhonetic(true);
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);
		f = StopMotionApp.class.getDeclaredField("audioPlayback");
		f.setAccessible(true);
		f.set(app, new AudioPlayer());

		Settings editor = new Settings(app);
		TimelineView view = editor.display;
		// One dialogue track gives two lanes.
		assertEquals(2, editor.tracks.size());

		// typing two words into the cell of frame 7 puts one word on each frame from there
		view.beginEdit(new TrackEvent(editor, 0, 7, TrackType.DIALOG), new Rectangle(0, 0, 40, 17));
		// The cell rectangle only places the edit field; the text goes to track 0, frame 7.
		view.editField.setText("hello there");
		view.endEdit();
		// The text is split at the space, one word per frame from frame 7.
		assertEquals("hello", take.getDialog(0, 7));
		assertEquals("there", take.getDialog(0, 8));

		// the selected word moves by three frames
		editor.setEventSelected(new TrackEvent(editor, 0, 8, TrackType.DIALOG), true);
		view.shiftSelectedEvents(3, true);
		assertNull(take.getDialog(0, 8));
		assertEquals("there", take.getDialog(0, 11));
		// The selection moves with the word to frame 11.
		assertEquals(true, editor.isCellSelected(0, 11, TrackType.DIALOG));

		// the move is undone from the program's undo manager
		app.getUndoManager().undo();
		// A single undo restores both the old and the new frame.
		assertEquals("there", take.getDialog(0, 8));
		assertNull(take.getDialog(0, 11));
	}
}
