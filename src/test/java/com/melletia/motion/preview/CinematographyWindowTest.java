/*
 * Exercises the cinematography window end to end. The first test opens the window through
 * CinematographyAction on a take holding one still at frame 3, pass 1. It then waits for the
 * background load and the Swing-thread display, and checks that dispose removes the frame and its
 * image panel from the event bus. The other tests fill the take's tests folder through testShot
 * and check the test-shot strip's order and a rename to the same name. set writes private fields
 * of StopMotionApp by reflection.
 */
package com.melletia.motion.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.melletia.motion.BehindLicence;
import com.melletia.motion.OpenScene;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.action.CinematographyAction;
import com.melletia.motion.event.EventBus;

/** Window > Cinematography opens the cinematography window on the still shot last. */
public class CinematographyWindowTest
{
	@Test
	@SuppressWarnings("unchecked")
	public void opensOnTheStillOfTheTake() throws Exception
	{
		File home = Files.createTempDirectory("cine").toFile();
		final StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		final Take take = new Take(dir, "take1", app);
		take.load();
		set(app, "sceneSession", take);

		// a still of frame 3, pass 1, as the camera leaves it in the pass folder
		BufferedImage still = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		still.setRGB(10, 10, 0xff0000);
		// Pass 1's frame folder is where the feed cache searches for pass stills, unlike pass 0,
		// which reads the tests folder.
		File stillFile = new File(take.getFrameFolder(1), app.frameFileName(false, 3, 1, ".jpg"));
		ImageIO.write(still, "jpg", stillFile);

		// open the take's windows as StopMotionApp.openSceneFile does
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				try
				{
					// buildWindows is called reflectively on the Swing thread, as the windows are
					// Swing components.
					Method build = StopMotionApp.class.getDeclaredMethod("buildWindows");
					build.setAccessible(true);
					build.invoke(app);
					// The feed cache is reloaded after the still was written, so the action can
					// find it.
					take.getFeedCache().reload();
					new CinematographyAction(app).actionPerformed(
						new ActionEvent(app.getAnimationWindow(), ActionEvent.ACTION_PERFORMED, "Cinematography"));
				}
				catch (Exception e)
				{
					// Runnable.run cannot throw checked exceptions, so they are wrapped;
					// invokeAndWait rethrows them as InvocationTargetException.
					throw new RuntimeException(e);
				}
			}
		});

		final PreviewFrame frame = app.getPreviewFrame();
		assertNotNull(frame);
		// The window opens on the position of the still written above: frame 3, pass 1.
		assertEquals(3, frame.getFrameIndex());
		assertEquals(1, frame.getPassIndex());
		// the still is read in the background, then shown on the Swing thread
		for (int i = 0; i < 100 && (frame.imagePanel == null || frame.imagePanel.image == null); i++)
		{
			// The loop polls at most 100 times, 100 ms apart, giving the background load about ten
			// seconds.
			Thread.sleep(100);
		}
		// The empty task returns only after the Swing tasks already queued have run, including the
		// one that shows the image and sets the title.
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
			}
		});
		assertNotNull(frame.imagePanel.image);
		assertEquals(64, frame.imagePanel.image.getWidth());
		// fitToWindow puts the loaded file's name in the toolbar title.
		assertEquals(stillFile.getName(), frame.statusBar.title.getText());
		frame.dispose();
		// disposed with its scene, the window and its image leave the event bus
		Field bus = EventBus.class.getDeclaredField("listeners");
		bus.setAccessible(true);
		for (List<?> listeners : ((Map<?, List<?>>) bus.get(null)).values())
			assertFalse(listeners.contains(frame) || listeners.contains(frame.imagePanel));
	}

	/** The test shot strip lists the take's test shots in name order, the order they were shot in. */
	@Test(timeout = 120000)
	public void testShotsInNameOrder() throws Exception
	{
		File home = Files.createTempDirectory("cine").toFile();
		StopMotionApp app = OpenScene.newScene(home);
		// The shots are written in name order, Test_0001 to Test_0005.
		for (int i = 1; i <= 5; i++)
			testShot(app, "Test_000" + i + ".jpg");
		OpenScene.menu(app, "Window", "Show Cinematography");
		PreviewFrame frame = app.getPreviewFrame();
		int start = frame.passStrip.getStartFrame();
		int step = frame.passStrip.getFrameStep();
		// Shot i of the strip sits at start + i * step, so the files must come back in the order
		// written.
		for (int i = 0; i < 5; i++)
			assertEquals("Test_000" + (i + 1) + ".jpg", frame.frameCounter.getFile(start + i * step).getName());
	}

	/** Rename... on a test shot, answered OK with the name it proposes, keeps the shot. */
	@Test(timeout = 120000)
	public void renameTestShotToItsOwnName() throws Exception
	{
		File home = Files.createTempDirectory("cine").toFile();
		StopMotionApp app = OpenScene.newScene(home);
		File shot = testShot(app, "Test_0001.jpg");
		OpenScene.menu(app, "Window", "Show Cinematography");
		// passStrip is cast because the popup and its actions live on ShotPopupMenu.
		final ShotPopupMenu strip = (ShotPopupMenu) app.getPreviewFrame().passStrip;
		// The answer is registered before the rename runs, because the modal dialog would
		// otherwise block the invokeAndWait task.
		OpenScene.answer(JOptionPane.class, new OpenScene.Answer<JOptionPane>() {
			public void run(JOptionPane pane)
			{
				OpenScene.click(pane, "OK");
			}
		});
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				// Showing the popup on the start frame makes the first shot the target of RENAME.
				strip.showPopup(new Point(10, 10), strip.getStartFrame());
				strip.actionPerformed(new ActionEvent(strip, ActionEvent.ACTION_PERFORMED, "RENAME"));
			}
		});
		// Renaming to the proposed name must not delete the file.
		assertTrue(shot.isFile());
	}

	private static File testShot(StopMotionApp app, String name) throws Exception
	{
		File tests = app.getSceneSession().getTestsFolder();
		tests.mkdirs();
		File shot = new File(tests, name);
		// An all-black 64x48 JPEG serves as a test shot.
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", shot);
		return shot;
	}

	private static void set(Object o, String name, Object value) throws Exception
	{
		// The field is always looked up on StopMotionApp, whatever the class of o.
		Field f = StopMotionApp.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}
}
