package com.melletia.motion;

import static org.junit.Assert.*;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CameraManager;
import com.melletia.motion.camera.CaptureBackend;
import com.melletia.motion.dialog.CutBackDialog;
import com.melletia.motion.dialog.MultiShotDialog;
import com.melletia.motion.dialog.PreferencesDialog2;

/**
 * Capture jobs, from the Capture and Edit menus and the keys: shooting through CameraManager on the
 * native camera stand-ins (target/native), multi-shot, delete, cut back, undo and redo.
 */
public class ShootJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private StopMotionApp app;
	private Take take;

	/**
	 * Waits until the take is at frame and the app is ready and not shooting.
	 */
	private void shot(final int frame) throws Exception
	{
		assertTrue("at frame " + frame, OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return take.getCurrentFrame() == frame && app.isReady() && !app.isShooting();
			}
		}));
	}

	/**
	 * The JPEG of frame in pass 1.
	 */
	private File frameFile(int frame)
	{
		return new File(take.getFrameFolder(1), app.frameFileName(false, frame, 1, ".jpg"));
	}

	@Test(timeout = 180000)
	public void shootMultiShotDeleteUndoRedoCutBack() throws Exception
	{
		app = OpenScene.newScene(tmp.newFolder("home"));
		take = app.getSceneSession();
		CameraManager cameras = app.getPlaybackController();
		cameras.refreshSources();
		assertTrue(cameras.selectDefaultCapture());
		int first = take.getCurrentFrame();

		OpenScene.menu(app, "Capture", "Shoot Single Frame");
		// The current frame is the next one to shoot, so the shot just taken is at first.
		shot(first + 1);
		// the top bar shows READY TO CAPTURE again once the shot is done
		final java.lang.reflect.Field ready = CaptureStatusBar.class.getDeclaredField("showReady");
		ready.setAccessible(true);
		final CaptureStatusBar bar = OpenScene.find(app.getAnimationWindow(), CaptureStatusBar.class);
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception
			{
				return (Boolean) ready.get(bar);
			}
		}));
		assertTrue(frameFile(first).isFile());
		// the pass records the exposure the frame was shot with (the cinematography window's EV offset)
		assertTrue(take.getCameraSettings(1, cameras.getStillSource().getName()).isSetExposureValue());
		// undo of the shot archives the frame; redo puts it back and goes on after it
		OpenScene.menu(app, "Edit", "Undo");
		assertFalse(frameFile(first).exists());
		OpenScene.menu(app, "Edit", "Redo");
		assertEquals(first + 1, take.getCurrentFrame());
		assertTrue(frameFile(first).isFile());
		// Frames first + 1 and first + 2, so the next one is first + 3.
		OpenScene.menu(app, "Capture", "Shoot 2 Frames");
		shot(first + 3);
		// The answer is set up before the menu command below opens the dialog.
		OpenScene.answer(MultiShotDialog.class, new OpenScene.Answer<MultiShotDialog>() {
			public void run(MultiShotDialog dlg) throws Exception
			{
				OpenScene.text(dlg, "shotCountField").setText("2");
				// time-lapse: one shot a second
				OpenScene.click(dlg, "Time-lapse");
				((javax.swing.JFormattedTextField) OpenScene.text(dlg, "intervalSecondsField")).setValue(1.0);
				OpenScene.click(dlg, "Start");
			}
		});
		OpenScene.menu(app, "Capture", "Shoot Multiple / Time-lapse...");
		// Two time-lapse shots, first + 3 and first + 4, leave the counter at first + 5.
		shot(first + 5);
		// 900 ms rather than 1000 leaves some slack for the timer and the files' modification
		// times.
		assertTrue(frameFile(first + 4).lastModified() - frameFile(first + 3).lastModified() >= 900);

		// delete: the key is tapped twice
		OpenScene.key(app, "delete");
		OpenScene.key(app, "delete");
		assertEquals(first + 4, take.getCurrentFrame());
		assertFalse(frameFile(first + 4).exists());
		OpenScene.menu(app, "Edit", "Undo");
		assertEquals(first + 5, take.getCurrentFrame());
		assertTrue(frameFile(first + 4).isFile());
		OpenScene.menu(app, "Edit", "Redo");
		assertFalse(frameFile(first + 4).exists());

		OpenScene.answer(CutBackDialog.class, new OpenScene.Answer<CutBackDialog>() {
			public void run(CutBackDialog dlg) throws Exception
			{
				OpenScene.text(dlg, "cutField").setText("2");
				OpenScene.click(dlg, "OK");
			}
		});
		OpenScene.menu(app, "Capture", "Cut Back...");
		// After Cut Back with 2, the current frame is 2.
		assertEquals(2, take.getCurrentFrame());
	}

	/** A start time chosen, then Time-lapse folded away again: Start shoots at once. */
	@Test(timeout = 120000)
	public void foldedTimeLapseShootsAtOnce() throws Exception
	{
		app = OpenScene.newScene(tmp.newFolder("home"));
		take = app.getSceneSession();
		CameraManager cameras = app.getPlaybackController();
		cameras.refreshSources();
		assertTrue(cameras.selectDefaultCapture());
		int first = take.getCurrentFrame();
		OpenScene.answer(MultiShotDialog.class, new OpenScene.Answer<MultiShotDialog>() {
			public void run(MultiShotDialog dlg) throws Exception
			{
				OpenScene.text(dlg, "shotCountField").setText("1");
				OpenScene.click(dlg, "Time-lapse");
				// at the full hour two hours from now
				java.lang.reflect.Field atTime = MultiShotDialog.class.getDeclaredField("atTimeButton");
				atTime.setAccessible(true);
				((javax.swing.JRadioButton) atTime.get(dlg)).setSelected(true);
				// % 24 wraps past midnight: at 23:00 the hour is 1.
				int hour = (java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY) + 2) % 24;
				((javax.swing.JFormattedTextField) OpenScene.text(dlg, "startHourField")).setValue(hour);
				// The second click folds Time-lapse away, so Start must ignore the start time.
				// Waiting for it would outlast the 120 s timeout.
				OpenScene.click(dlg, "Time-lapse");
				OpenScene.click(dlg, "Start");
			}
		});
		OpenScene.menu(app, "Capture", "Shoot Multiple / Time-lapse...");
		shot(first + 1);
	}

	/** The video camera's stills: TIFF in full colour, then Fine JPEG. */
	@Test(timeout = 120000)
	public void shootsTiffAndFineJpegWithTheVideoCamera() throws Exception
	{
		app = OpenScene.newScene(tmp.newFolder("home"));
		take = app.getSceneSession();
		final CameraManager cameras = app.getPlaybackController();
		// the program connects its default camera first
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return cameras.getStillCamera() != null;
			}
		}));
		// If several sources are QuickTime ones, the last one found is kept.
		for (CameraInfo source : cameras.getCaptureSources())
			if (source.getBackend() == CaptureBackend.QuickTime)
				cameras.setStillSource(source);
		int first = take.getCurrentFrame();
		OpenScene.menu(app, "Capture", "Shoot Single Frame");
		shot(first + 1);
		File tiff = new File(take.getFrameFolder(1), app.frameFileName(false, first, 1, ".tif"));
		// An IndexColorModel would mean a palette image, not full colour.
		assertFalse(javax.imageio.ImageIO.read(tiff).getColorModel() instanceof java.awt.image.IndexColorModel);
		cameras.setStillSetting(1, "Output Format", "Fine JPEG");
		OpenScene.menu(app, "Capture", "Shoot Single Frame");
		shot(first + 2);
		// ImageIO.read returns null when no reader can decode the file.
		assertNotNull(javax.imageio.ImageIO.read(frameFile(first + 1)));
	}

	/** Preferences > Advanced > Black-out screen during capture: the black-out window is up for the shot. */
	@Test(timeout = 120000)
	public void blackOutDuringCapture() throws Exception
	{
		app = OpenScene.newScene(tmp.newFolder("home"));
		take = app.getSceneSession();
		OpenScene.answer(PreferencesDialog2.class, new OpenScene.Answer<PreferencesDialog2>() {
			public void run(PreferencesDialog2 dlg) throws Exception
			{
				OpenScene.click(dlg, "Advanced");
				OpenScene.click(dlg, "Black-out screen during capture.");
				// a capture delay keeps the black-out window up a second before the shot
				java.lang.reflect.Field delay = PreferencesDialog2.class.getDeclaredField("captureDelaySeconds");
				delay.setAccessible(true);
				((javax.swing.JSpinner) delay.get(dlg)).setValue(1);
				// Closes the preferences dialog as its close box would.
				dlg.dispatchEvent(new java.awt.event.WindowEvent(dlg, java.awt.event.WindowEvent.WINDOW_CLOSING));
			}
		});
		OpenScene.menu(app, "File", "Preferences...");
		final boolean[] shown = new boolean[1];
		// Listens for any component shown and records when a BlackoutWindow appears. It is set up
		// before the shot.
		java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(new java.awt.event.AWTEventListener() {
			public void eventDispatched(java.awt.AWTEvent e)
			{
				if (e.getSource() instanceof BlackoutWindow && e.getID() == java.awt.event.ComponentEvent.COMPONENT_SHOWN)
				{
					shown[0] = true;
					// the black-out window takes the activation from the animation window (a window
					// manager gives it away; without one, as here, the keypad window takes it)
					app.keypadWindow.toFront();
					app.keypadWindow.requestFocus();
				}
			}
		}, java.awt.AWTEvent.COMPONENT_EVENT_MASK);
		// a click in the animation window makes it active, and its Window menu item shows that
		final java.awt.Window animation = app.getAnimationWindow();
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				animation.toFront();
				animation.requestFocus();
			}
		});
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return animation.isActive();
			}
		}));
		int first = take.getCurrentFrame();
		// the first shot of a new take moves the scene's end frame, whose save refreshes the menus
		OpenScene.shoot(app, 1);
		assertTrue(shown[0]);
		assertTrue(frameFile(first).isFile());
		assertFalse(animation.isActive());
		// Menu 1 is taken to be Edit. Its first item reads "Undo Shoot" once the menus are
		// refreshed.
		final javax.swing.JMenu edit = app.getAnimationWindow().getJMenuBar().getMenu(1);
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return "Undo Shoot".equals(edit.getItem(0).getText());
			}
		}));
	}
}
