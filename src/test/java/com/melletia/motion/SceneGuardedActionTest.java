/*
 * Builds a ValueAction labelled 2.35 before any take exists and checks that it is disabled. It
 * then sets a new take into the app's private sceneSession field by reflection and checks that the
 * same action now reports enabled. Firing the action must store 2.35 as the scene's aspect mask.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

/** 002's scene-guarded aspect-mask action is enabled only while a take is open, and sets its mask. */
public class SceneGuardedActionTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void enabledOnlyWithATakeAndSetsTheMask() throws Exception
	{
		File home = Files.createTempDirectory("guarded").toFile();
		StopMotionApp app = BehindLicence.app(home);
		ValueAction action = new ValueAction(app, "2.35", 2.35);
		assertFalse(action.isEnabled());

		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);
		assertTrue(action.isEnabled());

		action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "2.35",
				System.currentTimeMillis(), 0));
		// The 1e-9 tolerance allows for rounding of the stored double.
		assertEquals(2.35, take.getScene().getAspectMask(), 1e-9);
	}
}
