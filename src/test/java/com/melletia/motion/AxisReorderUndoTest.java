package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.scene.SceneDocument;

/** Dragging an axis to the top of the axis editor's list reorders the take's axes; undo puts them back. */
public class AxisReorderUndoTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void dragReordersAxesAndUndoRestores() throws Exception
	{
		File home = Files.createTempDirectory("axes").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		SceneDocument.Scene scene = take.getScene();
		scene.addNewAxis().setName("Pan");
		scene.addNewAxis().setName("Tilt");
		scene.addNewAxis().setName("Track");
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);

		SceneEditor editor = new SceneEditor(app);
		AxisListPanel list = editor.axisPanel;
		assertEquals("Pan Tilt Track", order(scene));

		// press on "Track" (third row), drag it above the first row, release
		int y = 2 * AxisListPanel.ROW_HEIGHT + 20;
		for (MouseListener l : list.getMouseListeners())
			l.mousePressed(event(list, MouseEvent.MOUSE_PRESSED, y));
		// y 10 is inside the first row, above every other axis.
		for (MouseMotionListener l : list.getMouseMotionListeners())
			l.mouseDragged(event(list, MouseEvent.MOUSE_DRAGGED, 10));
		for (MouseListener l : list.getMouseListeners())
			l.mouseReleased(event(list, MouseEvent.MOUSE_RELEASED, 10));

		assertEquals("Track Pan Tilt", order(scene));
		// The items list keeps its order; only Track's area moves to the top.
		assertEquals(0, list.items.get(2).getArea().y);

		app.getUndoManager().undo();
		assertEquals("Pan Tilt Track", order(scene));
		// After undo, Track's row is back at the top of the third row.
		assertEquals(2 * AxisListPanel.ROW_HEIGHT, list.items.get(2).getArea().y);
	}

	private static MouseEvent event(AxisListPanel list, int id, int y)
	{
		return new MouseEvent(list, id, System.currentTimeMillis(), 0, 20, y, 1, false, MouseEvent.BUTTON1);
	}

	/** The axis names in view-position order. */
	private static String order(SceneDocument.Scene scene)
	{
		StringBuilder s = new StringBuilder();
		// p starts at Integer.MIN_VALUE so the first pass takes the smallest position.
		for (int p = Integer.MIN_VALUE, n = 0; n < scene.sizeOfAxisArray(); n++)
		{
			int best = -1;
			for (int i = 0; i < scene.sizeOfAxisArray(); i++)
			{
				int v = scene.getAxisArray(i).getViewPosition();
				if (v > p && (best == -1 || v < scene.getAxisArray(best).getViewPosition()))
					best = i;
			}
			p = scene.getAxisArray(best).getViewPosition();
			s.append(n == 0 ? "" : " ").append(scene.getAxisArray(best).getName());
		}
		return s.toString();
	}
}
