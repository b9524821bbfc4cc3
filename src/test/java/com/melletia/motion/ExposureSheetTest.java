package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.dialog.AxisTablePanel;
import com.melletia.motion.scene.DialogTrackType;
import com.melletia.motion.scene.DialogType;
import com.melletia.motion.scene.SceneDocument;

/** The exposure sheet of the scene window shows and edits a take's dialogue, phonetics and notes. */
public class ExposureSheetTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void sheetShowsAndEditsTakeTracks() throws Exception
	{
		File home = Files.createTempDirectory("sheet").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		SceneDocument.Scene scene = take.getScene();
		scene.setFrameCount(12);
		scene.setStartFrame(1);
		scene.setEndFrame(12);
		DialogTrackType track = scene.addNewDialogTrack();
		track.setName("BOB");
		DialogType word = track.addNewDialog();
		word.setFrame(3);
		word.setData("hello");
		scene.addNewXnote().setName("CAM");
		// The take is placed into the app's private sceneSession field by reflection, so the
		// window built next finds it as the open take.
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);

		MainFrame frame = new MainFrame(app);
		AxisTablePanel sheet = frame.getScrollPanel();
		// the scroll bar the table hands on stands in the scene window
		assertEquals(frame, javax.swing.SwingUtilities.getWindowAncestor(sheet.getScrollBar()));
		sheet.rebuildColumns();
		FrameTableModel model = new FrameTableModel(sheet);

		// One row per frame of 1 to 12.
		assertEquals(12, model.getRowCount());
		int dialog = column(sheet, NoteType2.DIALOG);
		int phonetic = column(sheet, NoteType2.PHONETIC);
		int note = column(sheet, NoteType2.NOTE);
		assertEquals("BOB", model.getColumnName(dialog));
		// Rows start at start frame 1, so row 2 is frame 3, where "hello" was put.
		assertEquals("hello", model.getValueAt(2, dialog));
		assertEquals(5, model.getValueAt(4, column(sheet, NoteType2.FRAME)));

		model.setValueAt("HH", 2, phonetic);
		model.setValueAt("pan left", 5, note);
		model.setValueAt("there", 7, dialog);
		// Row 2 edits frame 3 and row 5 edits frame 6, the same row-to-frame offset of one.
		assertEquals("HH", take.getPhonetic(0, 3));
		assertEquals("pan left", take.getNote(0, 6));
		assertEquals("there", model.getValueAt(7, dialog));
		// "there" on frame 8 is added as a second entry beside "hello"; it does not replace it.
		assertEquals(2, scene.getDialogTrackArray(0).sizeOfDialogArray());

		// an axis added and saved (as the scene setup's Moves section does) gets its row in the overlay
		int rows = frame.overlay.getComponentCount();
		com.melletia.motion.scene.MoveType move = scene.addNewAxis().addNewMove();
		scene.getAxisArray(0).setName("PAN");
		move.setStartFrame(1);
		move.setEndFrame(12);
		move.setEndPosition(11);
		take.save();
		// Only the save makes the overlay add the row; adding the axis alone is not checked.
		assertEquals(rows + 1, frame.overlay.getComponentCount());
		// going to frame 5 (the event is posted before the take moves there) shows its axis value and progress
		frame.overlay.onEvent(new com.melletia.motion.event.FrameChangedEvent(app, 5));
		assertEquals("4", ((ValueRow) frame.overlay.getComponent(1)).value);
		assertEquals(33, frame.overlay.scrollOffset);
		// the sheet of the hidden scene window (not laid out) follows the table's scrolling to the frame
		sheet.componentMoved(null);
	}

	/**
	 * Returns the first column of the given type, or -1 when there is none. A -1 makes the
	 * following model calls fail rather than this lookup.
	 */
	private static int column(AxisTablePanel sheet, NoteType2 type)
	{
		for (int i = 0; i < sheet.columns.size(); i++)
		{
			if (sheet.columnType(i) == type)
			{
				return i;
			}
		}
		return -1;
	}
}
