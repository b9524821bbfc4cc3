/*
 * Drives the line-up palette on a new scene through the real menus and hand-built mouse events.
 * The first test loads a red image as the line-up layer, then steps through move, the line-up
 * sliders, grease pencil, onion skin and chroma key. The other tests check that chroma re-keying
 * with a new colour restores pixels, that a shift-drawn line snaps level, and that the layer's
 * position is saved with its take across New Take and Switch Take. The helpers dispatch every
 * event on the Swing thread, and the tools' private sliders and buttons are reached by reflection.
 */
package com.melletia.motion;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.lineup.FloatingPanel;

/**
 * The line-up palette: a line-up layer from an image (File > Load Line-Up Image...), then its
 * tools: move, grease pencil, onion skin and chroma key.
 */
public class LineUpJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Extra modifier mask ORed into every synthetic mouse event. Tests set it to SHIFT_DOWN_MASK
	 * around a drag and put it back to 0 afterwards, since as a static it would otherwise leak
	 * into later events and tests.
	 */
	private static int modifiers = 0;

	/**
	 * Calls the palette's listener method for the id directly on the Swing thread; any id other
	 * than pressed or dragged is delivered as a release.
	 */
	private static void mouse(final FloatingPanel palette, final int id, final int x, final int y) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				// Left button held, one click, not a popup trigger, plus whatever the modifiers
				// field holds.
				MouseEvent e = new MouseEvent(palette, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK | modifiers, x, y, 1, false, MouseEvent.BUTTON1);
				if (id == MouseEvent.MOUSE_PRESSED)
					palette.mousePressed(e);
				else if (id == MouseEvent.MOUSE_DRAGGED)
					palette.mouseDragged(e);
				else
					palette.mouseReleased(e);
			}
		});
	}

	/**
	 * Press, a drag to the midpoint, a drag to the end, then a release there; from (100, 300) to
	 * (140, 330), for example, the midpoint is (120, 315), so the tool sees an intermediate point.
	 */
	private static void drag(FloatingPanel palette, int x, int y, int x2, int y2) throws Exception
	{
		mouse(palette, MouseEvent.MOUSE_PRESSED, x, y);
		mouse(palette, MouseEvent.MOUSE_DRAGGED, (x + x2) / 2, (y + y2) / 2);
		mouse(palette, MouseEvent.MOUSE_DRAGGED, x2, y2);
		mouse(palette, MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	/** Picks a palette tool on the Swing thread, as its button does. */
	private static void select(final FloatingPanel palette, final int tool) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				palette.selectTool(tool);
			}
		});
	}

	/**
	 * Presses and releases at the x of the value with y 5, calling the slider's listeners
	 * directly, so callers must run it on the Swing thread.
	 */
	private static void press(ValueSlider slider, int value)
	{
		int x = slider.valueToX(value);
		slider.mousePressed(new MouseEvent(slider, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, x, 5, 1, false, MouseEvent.BUTTON1));
		slider.mouseReleased(new MouseEvent(slider, MouseEvent.MOUSE_RELEASED, 0, 0, x, 5, 1, false, MouseEvent.BUTTON1));
	}

	@Test(timeout = 120000)
	public void lineUpLayerAndPaletteTools() throws Exception
	{
		StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final PreviewPane view = app.getAnimationWindow().getViewPanel();
		Take take = app.getSceneSession();
		BufferedImage red = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		Graphics g = red.getGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 64, 48);
		g.dispose();
		File image = tmp.newFile("lineup.png");
		ImageIO.write(red, "png", image);

		OpenScene.choose(image);
		OpenScene.menu(app, "File", "Load Line-Up Image...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return view.getOverlay() != null;
			}
		}));
		// ORing in 0xff000000 forces the alpha byte to opaque, so only the colour is compared,
		// whatever alpha the overlay image holds.
		assertEquals(Color.RED.getRGB(), view.getOverlay().getFrameImage(take.getCurrentFrame()).getRGB(10, 10) | 0xff000000);

		FloatingPanel palette = view.getOverlayLayer();
		// An x 100 pixels past the palette's right edge, in palette coordinates, where the drags
		// are made.
		int right = palette.getX() + palette.getWidth() + 100;
		// move: a shift-drag moves the line-up layer
		select(palette, 0);
		// Cloned so the snapshot stays fixed even if getPosition returns the layer's own point
		// object.
		Point2D before = (Point2D) view.getOverlay().getPosition().clone();
		modifiers = MouseEvent.SHIFT_DOWN_MASK;
		drag(palette, right, 300, right + 40, 330);
		modifiers = 0;
		assertFalse(before.equals(view.getOverlay().getPosition()));
		// line-up layer: pressing the scale and opacity sliders sets the layer's scale and the view's opacity
		Point2D moved = (Point2D) view.getOverlay().getPosition().clone();
		select(palette, 4);
		assertEquals("showing the line-up tool leaves the layer in place", moved, view.getOverlay().getPosition());
		// Index 4 is the line-up tool, as the cast to LineUpPanel shows.
		final com.melletia.motion.lineup.LineUpPanel lineUp = (com.melletia.motion.lineup.LineUpPanel) palette.getActiveTool();
		// The opacity slider is private, so it is read by reflection; the presses themselves run
		// on the Swing thread below.
		final java.lang.reflect.Field opacityField = lineUp.getClass().getDeclaredField("opacitySlider");
		opacityField.setAccessible(true);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				try
				{
					press(lineUp.getScaleSlider(), 200);
					press((ValueSlider) opacityField.get(lineUp), 90);
				} catch (Exception e)
				{
					// Reflection's checked exceptions are wrapped so they can leave Runnable.run
					// and surface from invokeAndWait.
					throw new RuntimeException(e);
				}
			}
		});
		// The press at 200 is expected to give a scale of exactly 2.0, and the press at 90 an
		// opacity of 90 held by the animation window.
		assertEquals(2.0, view.getOverlay().getScale(), 0.0);
		assertEquals(90, app.getAnimationWindow().getLineUpOpacity());
		// grease pencil
		select(palette, 1);
		drag(palette, right, 300, right + 60, 320);
		// Scans for any pixel whose alpha byte (bits 24 to 31) is non-zero; the !drawn guards in
		// both loops stop at the first hit.
		BufferedImage canvas = palette.getCanvas();
		boolean drawn = false;
		for (int x = 0; x < canvas.getWidth() && !drawn; x++)
			for (int y = 0; y < canvas.getHeight() && !drawn; y++)
				drawn = (canvas.getRGB(x, y) >>> 24) != 0;
		assertTrue("grease pencil stroke", drawn);
		// onion skin
		select(palette, 2);
		java.lang.reflect.Field frames = palette.getActiveTool().getClass().getDeclaredField("framesSlider");
		frames.setAccessible(true);
		((ValueSlider) frames.get(palette.getActiveTool())).setValue(3);
		// Setting the onion-skin frames slider to 3 is expected to give the view 3 echo frames.
		assertEquals(3, view.getEchoCount());
		// chroma key (a line-up layer is loaded): the tool shows the take's tolerance
		take.getScene().setChromaTolerance(120);
		// The tolerance is set on the scene before the chroma tool is selected, so the tool's
		// slider must show 120 once it is active.
		select(palette, 3);
		java.lang.reflect.Field tolerance = palette.getActiveTool().getClass().getDeclaredField("toleranceSlider");
		tolerance.setAccessible(true);
		assertEquals(120, ((ValueSlider) tolerance.get(palette.getActiveTool())).getValue());
		// One press on the view with the chroma tool is expected to turn chroma keying on for the
		// scene.
		mouse(palette, MouseEvent.MOUSE_PRESSED, right, 300);
		assertTrue(take.getScene().getChromaOn());
	}

	/** A line-up layer keyed by one chroma colour, then by another: the pixels the first key took out show again. */
	@Test(timeout = 120000)
	public void lineUpLayerKeyedAnewByAnotherColour() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final PreviewPane view = app.getAnimationWindow().getViewPanel();
		File image = tmp.newFile("lineup.png");
		// A new TYPE_INT_RGB image is all zeros, so the line-up image is entirely black.
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image);
		OpenScene.choose(image);
		OpenScene.menu(app, "File", "Load Line-Up Image...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return view.getOverlay() != null;
			}
		}));
		final com.melletia.motion.scene.SceneDocument.Scene scene = app.getSceneSession().getScene();
		// alpha[0] holds the pixel (0, 0) alpha after keying black, alpha[1] after keying white.
		final int[] alpha = new int[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				// chroma key on the layer above the scene: black, the layer's colour, then white
				scene.setChromaOn(true);
				scene.setLayerAbove(true);
				scene.setChromaTolerance(10);
				scene.setChromaColor(Color.BLACK.getRGB());
				// Paints at once on this thread, which the test relies on to apply the current
				// chroma colour to the overlay before the pixel is read.
				view.paintImmediately(0, 0, view.getWidth(), view.getHeight());
				alpha[0] = view.getOverlay().getFrameImage(0).getRGB(0, 0) >>> 24;
				scene.setChromaColor(Color.WHITE.getRGB());
				view.paintImmediately(0, 0, view.getWidth(), view.getHeight());
				alpha[1] = view.getOverlay().getFrameImage(0).getRGB(0, 0) >>> 24;
			}
		});
		// Black keyed with tolerance 10 goes fully transparent; keyed with white the same pixel
		// must be fully opaque again, so the first key must not remain in the image.
		assertEquals(0, alpha[0]);
		assertEquals(255, alpha[1]);
	}

	/** A shift-drag of the grease pencil's line a little up from straight left snaps to a level line. */
	@Test(timeout = 120000)
	public void lineSnapsLevelLeftward() throws Exception
	{
		StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		FloatingPanel palette = app.getAnimationWindow().getViewPanel().getOverlayLayer();
		int right = palette.getX() + palette.getWidth() + 100;
		select(palette, 1);
		// toolButtons is private; button 1 is clicked to put the grease pencil into line mode.
		java.lang.reflect.Field buttons = palette.getActiveTool().getClass().getDeclaredField("toolButtons");
		buttons.setAccessible(true);
		final javax.swing.JToggleButton line = ((javax.swing.JToggleButton[]) buttons.get(palette.getActiveTool()))[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				line.doClick();
			}
		});
		modifiers = MouseEvent.SHIFT_DOWN_MASK;
		// The drag runs 60 pixels left and 3 up, about 2.9 degrees off horizontal, which the shift
		// modifier should snap to a level line.
		drag(palette, right + 60, 300, right, 297);
		modifiers = 0;
		BufferedImage canvas = palette.getCanvas();
		// top starts past the last row and bottom at -1, so any opaque pixel narrows them; a
		// bottom still at -1 means nothing was drawn.
		int top = canvas.getHeight(), bottom = -1;
		for (int x = 0; x < canvas.getWidth(); x++)
			for (int y = 0; y < canvas.getHeight(); y++)
				if ((canvas.getRGB(x, y) >>> 24) != 0)
				{
					top = Math.min(top, y);
					bottom = Math.max(bottom, y);
				}
		assertTrue("line drawn", bottom >= 0);
		// Fewer than 10 rows between top and bottom counts as level, leaving room for the stroke's
		// thickness.
		assertTrue("level line, rows " + top + " to " + bottom, bottom - top < 10);
	}

	/** The line-up layer where it was last placed is saved with its take when File > New Take switches takes. */
	@Test(timeout = 120000)
	public void lineUpLayerSavedWithTakeOnNewTake() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final PreviewPane view = app.getAnimationWindow().getViewPanel();
		File image = tmp.newFile("lineup.png");
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image);
		OpenScene.choose(image);
		OpenScene.menu(app, "File", "Load Line-Up Image...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return view.getOverlay() != null;
			}
		}));
		// The first take's name, kept to pick it later by its menu label.
		String first = app.getSceneSession().getTakeName();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				// A Point is set while a Point2D.Double is compared below; Point2D.equals compares
				// coordinates across subclasses, so (33, 44) matches.
				view.getOverlay().setPosition(new java.awt.Point(33, 44));
			}
		});

		// The answer thread starts before the menu click so it is already waiting when the modal
		// New Take dialog shows; it names the take 02 and presses OK.
		OpenScene.answer(com.melletia.motion.dialog.NewTakeDialog.class, new OpenScene.Answer<com.melletia.motion.dialog.NewTakeDialog>() {
			public void run(com.melletia.motion.dialog.NewTakeDialog dlg) throws Exception
			{
				OpenScene.text(dlg, "nameField").setText("02");
				OpenScene.click(dlg, "OK");
			}
		});
		OpenScene.menu(app, "File", "New Take...");
		assertEquals("02", app.getSceneSession().getTakeName());
		// Switching back reloads the first take, whose saved layer should keep the position placed
		// before New Take.
		OpenScene.menu(app, "File", "Switch Take", first);
		assertEquals(new Point2D.Double(33, 44), app.getSceneSession().getLayer().getPosition());
	}
}
