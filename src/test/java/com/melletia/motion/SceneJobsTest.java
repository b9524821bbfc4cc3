package com.melletia.motion;

import static org.junit.Assert.*;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.camera.CameraManager;
import com.melletia.motion.camera.CanonCamera;
import com.melletia.motion.dialog.NewSceneDialog;
import com.melletia.motion.dialog.NewTakeDialog;
import com.melletia.motion.dialog.TakeChooserDialog;

/**
 * File menu scene jobs: new scene (a .dgn folder from the New Scene dialog, none when it is
 * cancelled), new take, and open scene choosing a take; the take's scene document is saved to
 * take.xml and loaded back.
 */
public class SceneJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 120000)
	public void newSceneNewTakeOpenScene() throws Exception
	{
		File home = tmp.newFolder("home");
		StopMotionApp app = OpenScene.newScene(home);
		// the New Scene dialog's scene and take name the folder; its production names the first take
		String sceneName = app.getFpsFormat().format(12);
		String takeName = app.getCounterFormat().format(3);
		File scene = new File(home, sceneName + "_" + takeName + ".dgn");
		Take take = app.getSceneSession();
		assertEquals(scene, take.getSceneFolder());
		assertEquals(sceneName, take.getBaseName());
		assertEquals(takeName, take.getTag());
		assertEquals("Prod", take.getTakeName());
		assertTrue(new File(take.takeFolder, "take.xml").isFile());
		assertEquals(app.getSettings().playbackFps, take.getScene().getFps(), 0.0);
		String first = take.getTakeName();

		// The answer is set up before the menu command that brings the dialog up.
		OpenScene.answer(NewTakeDialog.class, new OpenScene.Answer<NewTakeDialog>() {
			public void run(NewTakeDialog dlg) throws Exception
			{
				OpenScene.text(dlg, "nameField").setText("02");
				OpenScene.click(dlg, "OK");
			}
		});
		OpenScene.menu(app, "File", "New Take...");
		take = app.getSceneSession();
		assertEquals("02", take.getTakeName());
		// There are two takes now: the first one and "02".
		assertEquals(2, Take.listTakeNames(scene).length);
		// edit the new take's scene document; closing the scene saves it
		take.getScene().setFps(15.0);
		take.getScene().addNewPass().setName("Key");

		// The scene folder is chosen before Open Scene is run.
		OpenScene.choose(scene);
		OpenScene.answer(TakeChooserDialog.class, new OpenScene.Answer<TakeChooserDialog>() {
			public void run(TakeChooserDialog dlg)
			{
				// false: the list is not scrolled to the selection.
				dlg.getTakeList().setSelectedValue("02", false);
				OpenScene.click(dlg, "Open Take");
			}
		});
		OpenScene.menu(app, "File", "Open Scene...");
		take = app.getSceneSession();
		assertEquals("02", take.getTakeName());
		assertEquals(15.0, take.getScene().getFps(), 0.0);
		// Index 0 is the take's first pass, so the pass added above is at index 1.
		assertEquals("Key", take.getScene().getPassArray(1).getName());
		assertFalse(first.equals(take.getTakeName()));
		// the reopened scene shoots as the first one did: on to the second pass, and ready again
		OpenScene.shoot(app, 0);
		OpenScene.menu(app, "Capture", "Shoot Single Frame");
		final Take reopened = take;
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return reopened.getCurrentPass() == 2 && app.isReady() && !app.isShooting();
			}
		}));

		// Cancel in New Scene makes no scene: no folder chooser, no new scene folder, no take open
		OpenScene.answer(NewSceneDialog.class, new OpenScene.Answer<NewSceneDialog>() {
			public void run(NewSceneDialog dlg)
			{
				OpenScene.click(dlg, "Cancel");
			}
		});
		OpenScene.menu(app, "File", "New Scene...");
		assertNull(app.getSceneSession());
		// Only the scene made at the start remains: Cancel made no .dgn folder.
		assertEquals(1, home.list(new java.io.FilenameFilter() {
			public boolean accept(File dir, String name)
			{
				return name.endsWith(".dgn");
			}
		}).length);
	}

	/** A take of the old format, with dialogue but no words and no dialogue track, opens with its dialogue on the new track. */
	@Test(timeout = 120000)
	public void oldFormatTakeKeepsItsDialogue() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final com.melletia.motion.scene.SceneDocument.Scene scene = app.getSceneSession().getScene();
		// invokeAndWait makes the edits on the Swing thread and finishes them before the scene is
		// closed and saved.
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				// Without its dialogue track, and with dialogue set straight on the scene, the
				// take has the old format.
				scene.removeDialogueTrack(0);
				com.melletia.motion.scene.DialogueType dialogue = scene.addNewDialogue();
				dialogue.setFrame(5);
				dialogue.setDialogue("hello");
			}
		});

		// closing the scene saves the take; it is opened again
		OpenScene.choose(app.getSceneSession().getSceneFolder());
		OpenScene.answer(TakeChooserDialog.class, new OpenScene.Answer<TakeChooserDialog>() {
			public void run(TakeChooserDialog dlg)
			{
				OpenScene.click(dlg, "Open Take");
			}
		});
		OpenScene.menu(app, "File", "Open Scene...");
		// 5 is the frame the dialogue was set at.
		assertEquals("hello", app.getSceneSession().getDialogue(0, 5));
	}

	/** A scene opened again connects its capture camera, and the cameras are heard again. */
	@Test(timeout = 120000)
	public void reopenedSceneConnectsItsCamera() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final CameraManager cameras = app.getPlaybackController();
		// The default camera must be connected before the capture source is changed.
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return cameras.getStillCamera() != null;
			}
		}));
		final String canon = "Canon EOS 40D";
		// After the reopen, the connected still camera's settings must carry this name.
		app.getSceneSession().getScene().setCaptureSource(canon);

		OpenScene.choose(app.getSceneSession().getSceneFolder());
		OpenScene.answer(TakeChooserDialog.class, new OpenScene.Answer<TakeChooserDialog>() {
			public void run(final TakeChooserDialog dlg)
			{
				// the take is chosen a moment later, as a user does
				javax.swing.Timer later = new javax.swing.Timer(1500, new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e)
					{
						OpenScene.click(dlg, "Open Take");
					}
				});
				later.setRepeats(false);
				later.start();
			}
		});
		OpenScene.menu(app, "File", "Open Scene...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return cameras.getStillCamera() != null && canon.equals(cameras.getStillCamera().getSettings().getName());
			}
		}));
		// the Canon SDK reports the camera gone: the camera manager lets it go
		CanonCamera.getSdk().handleStateEvent(769, 0);
		assertNull(cameras.getStillCamera());
	}
}
