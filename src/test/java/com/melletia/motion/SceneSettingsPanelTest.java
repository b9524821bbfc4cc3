/*
 * Loads a take, sets 8 frames per division, drives the widgets of a DmxPanel built on that take,
 * and then reads the take back from disk in a second Take. Paper index 3 is expected to give 8.27
 * by 11.69, and 12 divisions at 8 frames each must show 96 in the frames spinner.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.scene.SceneDocument;

/** The scene settings panel writes paper size, x-sheet divisions, GoMo preroll and relay hold into the scene and saves it. */
public class SceneSettingsPanelTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void writesSettingsToScene() throws Exception
	{
		File home = Files.createTempDirectory("scenesettings").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		take.load();
		take.getScene().setXsheetFramesPerDivision(8);

		DmxPanel panel = new DmxPanel(app, take);
		panel.paperSizeBox.setSelectedIndex(3);
		panel.divisionsSpinner.setValue(Integer.valueOf(12));
		panel.prerollField.setValue(Double.valueOf(2.5));
		panel.relayHoldField.setValue(Double.valueOf(0.75));

		// A separate Take loaded from the same folder shows the values reached the saved file and
		// not only the open document.
		Take reread = new Take(dir, "take1", app);
		reread.load();
		SceneDocument.Scene scene = reread.getScene();
		assertEquals(8.27, scene.getXsheetPaperWidth(), 0.001);
		assertEquals(11.69, scene.getXsheetPaperHeight(), 0.001);
		assertEquals(12, scene.getXsheetDivisionsPerSheet());
		assertEquals(96, ((Number) panel.framesSpinner.getValue()).intValue());
		assertEquals(2.5, scene.getMocoSetup().getGomoPreroll(), 0.001);
		assertEquals(0.75, scene.getDmx3Setup().getRelayHold(), 0.001);
	}
}
