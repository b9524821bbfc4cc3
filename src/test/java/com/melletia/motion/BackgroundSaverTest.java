package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** 002's background saver writes the open take to its folder. */
public class BackgroundSaverTest
{
	@Test
	public void savesTheTake() throws Exception
	{
		File home = Files.createTempDirectory("autosave").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		take.getScene().setEndFrame(42);

		// run() is called on the test thread, so the save has finished when it returns.
		new BackgroundSaver(take).run();

		// A fresh Take reads the folder, so 42 can only come from the saved file.
		assertEquals(42, new Take(dir, "take1", app).getScene().getEndFrame());
	}
}
