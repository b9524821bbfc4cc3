/*
 * Builds a take by hand, puts it into the app's private sceneSession field by reflection and adds
 * a stereo setup to its scene, then drives the StereoPanel's slider, check boxes and mode combo
 * and reads each value back from the scene.
 */
package com.melletia.motion;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

/** The stereo setup panel writes convergence, flop, mode and the dominant eye into the take's scene. */
public class StereoSetupPanelTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void convergenceFlopAndEyeGoToTheScene() throws Exception
	{
		File home = Files.createTempDirectory("stereo").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);
		take.getScene().addNewStereoSetup();

		StereoPanel panel = new StereoPanel(take, app.getAnimationWindow());
		// 25 on the slider is read back as 0.025 convergence, a factor of 1000.
		panel.convSlider.setValue(25);
		panel.flopCheckBox.doClick();
		panel.stereoModeCombo.setSelectedIndex(3);
		panel.leftEyeBox.doClick();

		assertEquals(0.025, take.getScene().getStereoConvL(), 1e-9);
		assertTrue(take.getScene().getStereoModeFlop());
		assertEquals(3, take.getScene().getStereoMode());
		assertTrue(take.getScene().getStereoSetup().getLeftEyeDominant());
	}
}
