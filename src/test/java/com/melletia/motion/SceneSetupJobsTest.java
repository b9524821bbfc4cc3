package com.melletia.motion;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.action.OpenDialogAction;
import com.melletia.motion.dialog.SceneSetupDialog;
import com.melletia.motion.scene.SceneDocument;

/** Scene setup (Scene menu): exposure passes, camera moves and dialogue tracks, saved to take.xml. */
public class SceneSetupJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void addInSetup(final String button)
	{
		OpenScene.answer(SceneSetupDialog.class, new OpenScene.Answer<SceneSetupDialog>() {
			public void run(SceneSetupDialog dlg)
			{
				OpenScene.click(dlg, button);
				OpenScene.click(dlg, "OK");
			}
		});
	}

	@Test(timeout = 120000)
	public void exposuresMovesDialogueTracks() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		Take take = app.getSceneSession();

		addInSetup("  Add Exposure  ");
		OpenScene.menu(app, "Scene", "Exposures...");
		OpenScene.answer(SceneSetupDialog.class, new OpenScene.Answer<SceneSetupDialog>() {
			public void run(SceneSetupDialog dlg) throws Exception
			{
				OpenScene.click(dlg, "  Add Axis  ");
				// the new axis is renamed in its name field
				javax.swing.JFormattedTextField name = OpenScene.find(dlg, javax.swing.JFormattedTextField.class);
				name.setText("PAN");
				name.commitEdit();
				OpenScene.click(dlg, "OK");
			}
		});
		OpenScene.menu(app, "Scene", "Camera Moves...");
		addInSetup("  Add Track  ");
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				new OpenDialogAction(app, "Dialogue Tracks...", "DIALOGUE").actionPerformed(null);
			}
		});

		SceneDocument.Scene saved = SceneDocument.Factory.parse(new File(take.takeFolder, "take.xml")).getScene();
		assertEquals(2, saved.sizeOfPassArray());
		assertEquals(1, saved.sizeOfAxisArray());
		assertEquals(1, saved.getAxisArray(0).sizeOfMoveArray());
		assertEquals("PAN", saved.getAxisArray(0).getName());
		assertEquals(2, saved.sizeOfDialogueTrackArray());
	}
}
