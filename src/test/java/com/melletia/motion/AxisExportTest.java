package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.Point;
import com.melletia.motion.scene.SceneDocument;

/** An axis row's exporter writes the axis curve's value at each frame of the scene. */
public class AxisExportTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void exportWritesValuePerFrame() throws Exception
	{
		File home = Files.createTempDirectory("export").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		SceneDocument.Scene scene = take.getScene();
		// Frames 0 to 10 inclusive: 11 frames, one line each.
		scene.setStartFrame(0);
		scene.setEndFrame(10);
		AxisType tilt = scene.addNewAxis();
		tilt.setName("Tilt");
		Point p = tilt.addNewPoints();
		p.setX(0);
		p.setY(0);
		p = tilt.addNewPoints();
		p.setX(10);
		p.setY(20);
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);

		SceneEditor editor = new SceneEditor(app);
		AxisItem row = editor.axisPanel.items.get(0);
		File out = new File(home, "tilt.txt");
		// The exporter writes to the file given, one "frame<TAB>value" line per frame.
		row.list.getExporter().export(row.axis, out);

		List<String> lines = Files.readAllLines(out.toPath(), StandardCharsets.UTF_8);
		assertEquals(11, lines.size());
		assertEquals("0\t0.0", lines.get(0));
		// Frame 5 is halfway from (0, 0) to (10, 20), so the value is 10.0.
		assertEquals("5\t10.0", lines.get(5));
		assertEquals("10\t20.0", lines.get(10));
	}
}
