package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Date;


import org.junit.Test;

import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CaptureBackend;
import com.melletia.motion.widget.ProgressDialog;

/** 001's time-lapse loop shoots its count of frames, one interval apart, and stops at its deadline. */
public class CaptureLoopTaskTest
{
	@Test
	public void shootsCountFramesThenStopsAtDeadline() throws Exception
	{
		File home = Files.createTempDirectory("timelapse").toFile();
		final StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		final Take take = new Take(dir, "take1", app);
		// The take is loaded before it becomes the app's session.
		take.load();
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);
		BehindLicence.buildWindows(app);

		// the live view shows stills; one stands in front of the camera
		app.getPlaybackController().setVideoSource(new CameraInfo("Stills", CaptureBackend.Preview, true));
		// The session's field is set by reflection, so the first shot already has a 64 by 48
		// image.
		Field image = app.getPlaybackSession().getClass().getDeclaredField("image");
		image.setAccessible(true);
		image.set(app.getPlaybackSession(), new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB));

		// Each shot moves startFrame on by the frame increment: with increment 1 from frame 0,
		// three shots end at 3.
		int first = take.startFrame;
		int step = take.getClampedFrameIncrement();
		// Milliseconds, taken from System.nanoTime.
		long start = System.nanoTime() / 1000000;
		// the loop runs on its own thread, as a task does; its progress dialog is made on the Swing thread
		new CaptureLoopTask(app, null, dialog(app, 3), 0, start, 0.2, 3).run();
		assertEquals(first + 3 * step, take.startFrame);

		// unlimited count, deadline passed: no more shots
		new CaptureLoopTask(app, new Date(System.currentTimeMillis() - 1000), dialog(app, -1), 0, start, 0.2, -1).run();
		assertEquals(first + 3 * step, take.startFrame);
	}

	/** The time-lapse progress dialog, of count shots (-1: no count), made on the Swing thread. */
	private static ProgressDialog dialog(final StopMotionApp app, final int count) throws Exception
	{
		final ProgressDialog[] made = new ProgressDialog[1];
		javax.swing.SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				// A negative count picks the dialog without a count.
				made[0] = count < 0 ? new ProgressDialog(app, "Time-lapse", "Progress")
						: new ProgressDialog(app, "Time-lapse", "Progress", count);
			}
		});
		return made[0];
	}
}
