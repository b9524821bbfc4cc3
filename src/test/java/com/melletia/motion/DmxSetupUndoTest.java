package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;

/** 001's DMX setup undo puts back the setup saved when the edit was made, and redo brings the change back. */
public class DmxSetupUndoTest
{
	@Test
	public void undoRestoresTheSavedSetup() throws Exception
	{
		File home = Files.createTempDirectory("dmxundo").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);
		take.getScene().addNewDmxSetup().setWorklight(3);

		// The edit holds the setup as it is now, worklight 3, before the change below.
		DmxSetupUndoableEdit edit = new DmxSetupUndoableEdit(app, "Worklight");
		take.getScene().getDmxSetup().setWorklight(7);

		// Undo then redo, in that order: redo brings back the change made after the edit was
		// built.
		edit.undo();
		assertEquals(3, take.getScene().getDmxSetup().getWorklight());
		edit.redo();
		assertEquals(7, take.getScene().getDmxSetup().getWorklight());
	}
}
