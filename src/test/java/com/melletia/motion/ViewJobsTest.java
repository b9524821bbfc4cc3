/*
 * Walks the View menu through OpenScene.menu and checks where each choice is kept: the view size
 * in the app's settings, everything else in the open take's scene document. The push-in slider is
 * set on the Swing thread, then push-in is toggled off and on to show the amount survives.
 */
package com.melletia.motion;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.scene.SceneDocument;

/** View menu: size, mirror, rotate, aspect mask, TV safe overlay, grid, mask push-in (kept in the scene document). */
public class ViewJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 120000)
	public void viewOptions() throws Exception
	{
		StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		SceneDocument.Scene scene = app.getSceneSession().getScene();

		// 150% is kept as the scale factor 1.5.
		OpenScene.menu(app, "View", "Size", "150%");
		assertEquals(1.5, app.getSettings().viewScale, 0.0);
		OpenScene.menu(app, "View", "Orientation", "Mirror");
		assertTrue(scene.getTransformMirror());
		OpenScene.menu(app, "View", "Orientation", "Rotate 180\u00b0");
		assertTrue(scene.getTransformRotate());
		OpenScene.menu(app, "View", "Aspect Ratio Mask", "16 : 9");
		// The 16 : 9 mask is stored as a plain ratio, 16 / 9 ≈ 1.778.
		assertEquals(16.0 / 9.0, scene.getAspectMask(), 1e-9);
		OpenScene.menu(app, "View", "TV Safe Overlay", "HD (16:9) - Action Safe");
		// The HD action-safe entry is stored as overlay index 4, and picking it also turns the
		// overlay on.
		assertEquals(4, scene.getTvOverlay());
		assertTrue(scene.getTvOverlayShow());
		OpenScene.menu(app, "View", "Grid", "Show Grid");
		assertTrue(scene.getGridShow());
		OpenScene.menu(app, "View", "Mask Push-In");
		assertTrue(scene.getMaskPushInEnabled());
		// the header's push-in slider at 50 is 0.25, kept when push-in is turned off and on
		final HeaderPanel header = app.getAnimationWindow().headerPanel;
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				header.pushInSlider.setValue(50);
			}
		});
		OpenScene.menu(app, "View", "Mask Push-In");
		OpenScene.menu(app, "View", "Mask Push-In");
		assertEquals(0.25, scene.getMaskPushIn(), 1e-6);
	}
}
