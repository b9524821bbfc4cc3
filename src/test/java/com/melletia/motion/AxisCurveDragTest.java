package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.Point;
import com.melletia.motion.scene.SceneDocument;

/** Dragging a point of an axis curve in the axis graph moves the axis point and the curve; undo puts it back. */
public class AxisCurveDragTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	/**
	 * The graph is 800 by 240 pixels, at 8 pixels a frame and 1 pixel a unit.
	 */
	@Test
	public void dragMovesPointAndUndoRestores() throws Exception
	{
		File home = Files.createTempDirectory("curve").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		SceneDocument.Scene scene = take.getScene();
		AxisType pan = scene.addNewAxis();
		pan.setName("Pan");
		point(pan, 0, 0);
		point(pan, 10, 10);
		point(pan, 20, 0);
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);

		SceneEditor editor = new SceneEditor(app);
		TimelinePanel graph = editor.canvas;
		graph.setSize(800, 240);
		// Frame 5 lies between the points (0, 0) and (10, 10) before the drag.
		double before = editor.getTrackNote(0).valueAt(5);

		// the point at frame 10, value 10 is at (80, 110): 8 pixels a frame, 1 pixel a unit
		send(graph, MouseEvent.MOUSE_PRESSED, 80, 110);
		// The drag ends 40 pixels above the press, so the point's value goes from 10 to 50.
		send(graph, MouseEvent.MOUSE_DRAGGED, 80, 90);
		// x 81 is an eighth of a frame past 10, and the point's frame stays 10.
		send(graph, MouseEvent.MOUSE_DRAGGED, 81, 70);
		send(graph, MouseEvent.MOUSE_RELEASED, 81, 70);

		assertEquals(10, pan.getPointsArray(1).getX(), 1e-9);
		// 110 - 70 = 40 pixels up at one unit a pixel: 10 + 40 = 50.
		assertEquals(50, pan.getPointsArray(1).getY(), 1e-6);
		assertTrue(editor.getTrackNote(0).valueAt(5) > before + 10);
		assertEquals(50, TrackNote.valueAt(pan.getPointsArray(), 10), 1e-3);

		app.getUndoManager().undo();
		// The axis is read again through the scene, so the check holds whatever axis object undo
		// leaves there.
		AxisType restored = scene.getAxisArray(0);
		assertEquals(10, restored.getPointsArray(1).getY(), 1e-9);
		assertEquals(before, editor.getTrackNote(0).valueAt(5), 1e-6);
	}

	private static void point(AxisType axis, double x, double y)
	{
		Point p = axis.addNewPoints();
		p.setX(x);
		p.setY(y);
	}

	/**
	 * Calls the listeners directly, not through the event queue, so each handler has run when this
	 * returns. Drags go to the motion listeners; any other id that is not a press counts as a
	 * release.
	 */
	private static void send(TimelinePanel graph, int id, int x, int y)
	{
		MouseEvent e = new MouseEvent(graph, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1);
		if (id == MouseEvent.MOUSE_DRAGGED)
			for (MouseMotionListener l : graph.getMouseMotionListeners())
				l.mouseDragged(e);
		else
			for (MouseListener l : graph.getMouseListeners())
				if (id == MouseEvent.MOUSE_PRESSED)
					l.mousePressed(e);
				else
					l.mouseReleased(e);
	}
}
