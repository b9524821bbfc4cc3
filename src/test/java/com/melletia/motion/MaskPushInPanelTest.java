/*
 * Builds a mask panel on the new scene's preview with push-in off, sets its spinner to 40, and
 * checks that this turns push-in on, selects the toggle and stores 0.2 on both the view and the
 * scene. A click on the toggle then turns push-in off again. The panel is made and worked on the
 * Swing thread, and the results are read after invokeAndWait returns.
 */
package com.melletia.motion;

import static org.junit.Assert.*;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The mask push-in panel (ApplyOptionAction, GainSliderListener) sets the push-in on the program's preview and scene. */
public class MaskPushInPanelTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 120000)
	public void spinnerTurnsOnAndSizesThePushIn() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final PreviewPane view = app.getAnimationWindow().getViewPanel();
		final MaskPanel[] panel = new MaskPanel[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				view.setMaskPushInEnabled(false);
				panel[0] = new MaskPanel(view);
				// A spinner value of 40 is expected to become a push-in of 0.2 on both the view
				// and the scene.
				panel[0].pushInSpinner.setValue(Double.valueOf(40));
			}
		});
		assertTrue(view.isMaskPushInEnabled());
		assertTrue(panel[0].pushInToggle.isSelected());
		assertEquals(0.2, view.getMaskPushIn(), 1e-9);
		assertEquals(0.2, app.getSceneSession().getScene().getMaskPushIn(), 1e-9);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				panel[0].pushInToggle.doClick();
			}
		});
		assertFalse(view.isMaskPushInEnabled());
	}
}
