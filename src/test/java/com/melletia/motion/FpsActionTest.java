/*
 * Installs a take straight into a new app, fires the frame-rate action for 12 fps and checks that
 * the take's scene now holds that rate.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

/** 001's frame-rate menu action sets the open take's fps. */
public class FpsActionTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void setsTheFpsOfTheTake() throws Exception
	{
		File home = Files.createTempDirectory("fps").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		// The take goes into the app's private sceneSession field by reflection, so the action
		// finds it as the open take without any scene being opened through the menus.
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);

		new FpsAction(app, 12.0).actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "12.0",
				System.currentTimeMillis(), 0));
		assertEquals(12.0, take.getScene().getFps(), 1e-9);
	}
}
