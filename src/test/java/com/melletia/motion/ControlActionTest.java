/*
 * Builds an app behind the licence check and shows that the overlay action starts disabled with no
 * take. It then opens a take by setting the private sceneSession field, builds the windows and
 * runs the overlay action on the Swing thread. Last, it runs an item action from the test thread
 * and polls until the controller reports that camera as the still source.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Test;

import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CaptureBackend;

/**
 * 002's scene-guarded actions (ControlAction): enabled only with a take; the index action picks the
 * TV overlay, the item action makes its camera the still source.
 */
public class ControlActionTest
{
	@Test
	public void indexAndItemActionsRunOnTheOpenTake() throws Exception
	{
		File home = Files.createTempDirectory("control").toFile();
		final StopMotionApp app = BehindLicence.app(home);
		final IndexedAction5 overlay = new IndexedAction5(app, "Overlay 2", 2);
		assertFalse(overlay.isEnabled());

		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		take.load();
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);
		// Building the windows and running the overlay action share one Swing task, so the view
		// panel exists when the action sets its overlay mode.
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				try
				{
					Method build = StopMotionApp.class.getDeclaredMethod("buildWindows");
					build.setAccessible(true);
					build.invoke(app);
					overlay.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "overlay",
							System.currentTimeMillis(), 0));
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		});
		assertTrue(overlay.isEnabled());
		assertEquals(2, app.getAnimationWindow().getViewPanel().getTvOverlayMode());

		CameraInfo stills = new CameraInfo("Stills", CaptureBackend.Preview, true);
		new ItemAction(app, stills).actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Stills"));
		// The still source may change after actionPerformed returns, so the loop polls up to 50
		// times at 100 ms, about five seconds, before the assertion.
		for (int i = 0; i < 50 && app.getPlaybackController().getStillSource() != stills; i++)
		{
			Thread.sleep(100);
		}
		assertSame(stills, app.getPlaybackController().getStillSource());
	}
}
