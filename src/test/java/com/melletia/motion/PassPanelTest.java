/*
 * Loads a take in a temporary home and pads its scene to three passes. It then puts the take into
 * the app's private sceneSession field by reflection, so PassPanel sees it as the open take. The
 * select, reset and link-group actions are each checked, and the pass number given to the reset
 * action is one more than the array index: resetting pass 2 unlocks getPassArray(1).
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.scene.PassType;

/** Multi-pass exposure: selecting a pass makes it the take's current pass, a reset clears its settings and locks, a link group is set. */
public class PassPanelTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void selectsResetsAndLinksPasses() throws Exception
	{
		File home = Files.createTempDirectory("passes").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		take.load();
		// The loop tops the pass array up to three and adds nothing when loading already gave
		// three or more.
		while (take.getScene().sizeOfPassArray() < 3)
			take.getScene().addNewPass();
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);

		PassPanel panel = new PassPanel(app);
		new PassSelectAction(panel, 2).actionPerformed(null);
		assertEquals(2, take.getCurrentPass());
		// Index 9 lies past the three passes, so its select action starts disabled.
		assertFalse(new PassSelectAction(panel, 9).isEnabled());

		take.setCameraSetting(2, "cam", "iso", "400");
		PassType pass = take.getScene().getPassArray(1);
		pass.setLocked(true);
		new PassResetAction(panel, 2).actionPerformed(null);
		assertNull(take.getCameraSettings(2, "cam"));
		assertFalse(pass.getLocked());

		new LinkGroupListener(panel, 3).actionPerformed(null);
		assertEquals(3, pass.getLinkGroup());
	}
}
