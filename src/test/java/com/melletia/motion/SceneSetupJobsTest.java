/*
 * Drives the Scene menu's setup dialogs in a new scene, queuing an answer for the next
 * SceneSetupDialog before each menu call, then parses take.xml to see what was saved. A second
 * test shoots three frames across two passes and renames the second pass twice in the Exposures
 * dialog. It checks that no Delete button was offered and that the stills followed the rename, and
 * it ends by opening a new take.
 */
package com.melletia.motion;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.action.OpenDialogAction;
import com.melletia.motion.dialog.NewTakeDialog;
import com.melletia.motion.dialog.SceneSetupDialog;
import com.melletia.motion.scene.SceneDocument;

/** Scene setup (Scene menu): exposure passes, camera moves and dialogue tracks, saved to take.xml. */
public class SceneSetupJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Queues an answer that clicks button and then OK; each call must come before the menu item
	 * that shows the dialog, so the answer is waiting when the dialog appears.
	 */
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
		// invokeAndWait runs the action on the event thread and returns only after actionPerformed
		// does, before take.xml is parsed.
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				new OpenDialogAction(app, "Dialogue Tracks...", "DIALOGUE").actionPerformed(null);
			}
		});

		SceneDocument.Scene saved = SceneDocument.Factory.parse(new File(take.takeFolder, "take.xml")).getScene();
		// These counts come from the saved file: 2 passes after one Add Exposure, 1 axis with 1
		// move, and 2 dialogue tracks after one Add Track.
		assertEquals(2, saved.sizeOfPassArray());
		assertEquals(1, saved.sizeOfAxisArray());
		assertEquals(1, saved.getAxisArray(0).sizeOfMoveArray());
		assertEquals("PAN", saved.getAxisArray(0).getName());
		assertEquals(2, saved.sizeOfDialogueTrackArray());
	}

	/**
	 * Exposure passes in use: a pass with stills offers no Delete, a pass renamed twice takes its stills
	 * along, shooting goes on at the same frame and pass, and a new take starts at the first pass.
	 */
	@Test(timeout = 120000)
	public void renamePassInUseNewTake() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final Take take = app.getSceneSession();
		addInSetup("  Add Exposure  ");
		OpenScene.menu(app, "Scene", "Exposures...");
		OpenScene.shoot(app, 0);
		// frames 1 and 2 of pass 1 and frame 1 of pass 2: the next shot is frame 2 of pass 2
		for (final int[] next : new int[][] { { 1, 2 }, { 2, 1 }, { 2, 2 } })
		{
			// Each pair is the expected frame and pass after one more shot; the wait also requires
			// the app to be ready and not shooting, so the next menu call does not land
			// mid-capture.
			OpenScene.menu(app, "Capture", "Shoot Single Frame");
			assertTrue(OpenScene.waitFor(new java.util.concurrent.Callable<Boolean>() {
				public Boolean call()
				{
					return take.getCurrentFrame() == next[0] && take.getCurrentPass() == next[1] && app.isReady()
							&& !app.isShooting();
				}
			}));
		}
		// A one-slot array lets the dialog answer report whether any Delete button was found.
		final boolean[] delete = new boolean[1];
		OpenScene.answer(SceneSetupDialog.class, new OpenScene.Answer<SceneSetupDialog>() {
			public void run(SceneSetupDialog dlg) throws Exception
			{
				java.util.List<java.awt.Component> all = new java.util.ArrayList<java.awt.Component>();
				collect(dlg, all);
				java.util.List<javax.swing.JFormattedTextField> names = new java.util.ArrayList<javax.swing.JFormattedTextField>();
				for (java.awt.Component c : all)
				{
					if (c instanceof javax.swing.JFormattedTextField)
						names.add((javax.swing.JFormattedTextField) c);
					// The |= keeps the flag true once any button whose text is Delete turns up
					// among the nested components.
					delete[0] |= c instanceof javax.swing.AbstractButton && "Delete".equals(((javax.swing.AbstractButton) c).getText());
				}
				for (String name : new String[] { "Fill", "Key" })
				{
					// The second formatted field in depth-first order is renamed to Fill and then
					// to Key, committing each time, so it ends as Key.
					names.get(1).setText(name);
					names.get(1).commitEdit();
				}
				OpenScene.click(dlg, "OK");
			}
		});
		OpenScene.menu(app, "Scene", "Exposures...");
		assertFalse(delete[0]);
		assertEquals("Key", take.getPassName(2));
		// The still of frame 1, pass 2 must be in pass 2's frame folder after the renames, under
		// the non-feed frame name with .jpg.
		assertTrue(new File(take.getFrameFolder(2), app.frameFileName(false, 1, 2, ".jpg")).isFile());
		// A one-second pause lets work started by the dialog settle before frame and pass are
		// checked as unchanged.
		Thread.sleep(1000);
		assertEquals(2, take.getCurrentFrame());
		assertEquals(2, take.getCurrentPass());

		OpenScene.answer(NewTakeDialog.class, new OpenScene.Answer<NewTakeDialog>() {
			public void run(NewTakeDialog dlg) throws Exception
			{
				OpenScene.text(dlg, "nameField").setText("02");
				OpenScene.click(dlg, "OK");
			}
		});
		OpenScene.menu(app, "File", "New Take...");
		// The new take starts at pass 1, although the previous take stood at pass 2.
		assertEquals(1, app.getSceneSession().getCurrentPass());
	}

	/**
	 * Walks the component tree depth-first, adding each child before its own children, so the list
	 * order follows nesting order.
	 */
	private static void collect(java.awt.Container c, java.util.List<java.awt.Component> all)
	{
		for (java.awt.Component child : c.getComponents())
		{
			all.add(child);
			if (child instanceof java.awt.Container)
				collect((java.awt.Container) child, all);
		}
	}
}
