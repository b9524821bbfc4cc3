package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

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

	/** A scene editor on a take of frames 0 to 10 with one axis, Tilt, from 0 at frame 0 to 20 at frame 10. */
	private static SceneEditor editor(File home) throws Exception
	{
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		SceneDocument.Scene scene = take.getScene();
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
		return new SceneEditor(app);
	}

	@Test
	public void exportWritesValuePerFrame() throws Exception
	{
		File home = Files.createTempDirectory("export").toFile();
		AxisItem row = editor(home).axisPanel.items.get(0);
		File out = new File(home, "tilt.txt");
		row.list.getExporter().export(row.axis, out);

		List<String> lines = Files.readAllLines(out.toPath(), StandardCharsets.UTF_8);
		assertEquals(11, lines.size());
		assertEquals("0\t0.0", lines.get(0));
		assertEquals("5\t10.0", lines.get(5));
		assertEquals("10\t20.0", lines.get(10));
	}

	/** An export into a place it cannot write and a save that cannot write the take file say so. */
	@Test
	public void failedExportAndSaveAreShown() throws Exception
	{
		File home = Files.createTempDirectory("export").toFile();
		SceneEditor editor = editor(home);
		AxisItem row = editor.axisPanel.items.get(0);
		OpenScene.choose(new File(File.createTempFile("plain", null, home), "tilt.txt"));
		row.exportButton.doClick();
		Field f = Take.class.getDeclaredField("takeXml");
		f.setAccessible(true);
		File takeXml = (File) f.get(editor.getSceneModel());
		takeXml.delete();
		takeXml.mkdir();
		row.saveButton.doClick();

		List<Object> shown = new ArrayList<Object>();
		for (Window w : Window.getWindows())
		{
			JOptionPane pane = w.isDisplayable() ? OpenScene.find(w, JOptionPane.class) : null;
			if (pane != null)
				shown.addAll(Arrays.asList((Object[]) pane.getMessage()));
		}
		assertTrue(shown.toString(), shown.contains("Could not export the axis."));
		assertTrue(shown.toString(), shown.contains("Could not save the scene."));
		// the two messages show once the Swing thread is free: each is answered OK
		OpenScene.answer(JOptionPane.class, new OpenScene.Answer<JOptionPane>() {
			int left = 2;

			public void run(JOptionPane pane)
			{
				OpenScene.click(pane, "OK");
				if (--left > 0)
					OpenScene.answer(JOptionPane.class, this);
			}
		});
	}
}
