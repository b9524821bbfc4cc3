/*
 * Selects the move tool of the preview's overlay palette, wraps it in a NudgeListener and fires it
 * twice with a null event. The first nudge runs on a plain view and the second on a mirrored one,
 * each from a pan offset reset to (0, 0), with the offset recorded after each. All of it runs on
 * the Swing thread.
 */
package com.melletia.motion;

import static org.junit.Assert.*;

import java.awt.Point;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.lineup.FloatingPanel;
import com.melletia.motion.lineup.MoveTool;

/** Nudge and pan: 001's NudgeListener pans the program's preview through its pan tool, against the view's mirroring. */
public class NudgePanTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 120000)
	public void nudgePansThePreview() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final PreviewPane view = app.getAnimationWindow().getViewPanel();
		final Point[] seen = new Point[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				FloatingPanel overlay = view.getOverlayLayer();
				overlay.selectTool(0);
				NudgeListener nudge = new NudgeListener((MoveTool) overlay.getActiveTool(), overlay);
				view.setPanOffset(0, 0);
				// A null event works here, since the listener is not given any event to read.
				nudge.actionPerformed(null);
				seen[0] = new Point(view.getPanOffset());
				view.setMirrored(true);
				view.setPanOffset(0, 0);
				nudge.actionPerformed(null);
				seen[1] = new Point(view.getPanOffset());
			}
		});
		// One nudge pans 20 pixels left, and with the view mirrored the same nudge pans 20 right,
		// so the direction is reversed for mirroring.
		assertEquals(new Point(-20, 0), seen[0]);
		assertEquals(new Point(20, 0), seen[1]);
	}
}
