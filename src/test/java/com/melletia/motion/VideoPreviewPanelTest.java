/*
 * Builds a temporary take whose frame 1 is shot in red, then checks that VideoPreviewPanel and
 * AudioOptions both draw that red frame. A third test checks that stepping onto the live frame
 * with slides on starts a fade. appWithShotFrame prepares the shared state: it injects the take
 * into the app's sceneSession field, writes the red still, loads it into the frame source and
 * builds the windows last.
 */
package com.melletia.motion;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;

/**
 * 002's video preview and 001's frame viewer AudioOptions render the shot frame of a take folder
 * (the program itself shows PreviewPane).
 */
public class VideoPreviewPanelTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void rendersTheShotFrameOfTheTake() throws Exception
	{
		StopMotionApp app = appWithShotFrame("vpp");
		VideoPreviewPanel preview = new VideoPreviewPanel(app, app.getAnimationWindow());
		BufferedImage out = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		preview.renderFrame(out, out.createGraphics(), 0);
		// Reads the centre pixel of the 64x48 output, (32, 24).
		assertRed(new Color(out.getRGB(32, 24)));
	}

	@Test
	public void audioOptionsComposesTheShotFrameOfTheTake() throws Exception
	{
		StopMotionApp app = appWithShotFrame("ao");
		AudioOptions viewer = new AudioOptions(app, app.getAnimationWindow());
		// Frame 1 is the one shot red by appWithShotFrame.
		viewer.currentFrame = 1;
		BufferedImage out = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		BufferedImage frame = viewer.renderFrame(out.createGraphics());
		assertRed(new Color(frame.getRGB(frame.getWidth() / 2, frame.getHeight() / 2)));
	}

	@Test
	public void audioOptionsFadesOntoTheLiveFrame() throws Exception
	{
		StopMotionApp app = appWithShotFrame("aofade");
		AudioOptions viewer = new AudioOptions(app, app.getAnimationWindow());
		viewer.currentFrame = 1;
		app.getAnimationWindow().setSlideOn(true);
		// With startFrame set to 2, stepping forward from 1 lands on the live frame, which is what
		// sets fading.
		viewer.stepForwardFrom(1);
		assertTrue("stepping onto the live frame fades", viewer.fading);
		BufferedImage out = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		// A fade level below 100 shows the fade is still in progress on the first rendered frame.
		assertTrue(viewer.renderFrame(out.createGraphics()) != null && viewer.fadeLevel < 100);
	}

	static void assertRed(Color c)
	{
		// The thresholds leave room for lossy JPEG compression, which does not keep the red exact.
		assertTrue("red frame drawn, got " + c, c.getRed() > 200 && c.getGreen() < 60 && c.getBlue() < 60);
	}

	/** A take whose frame 1 is shot (red), its windows built. */
	static StopMotionApp appWithShotFrame(String name) throws Exception
	{
		File home = Files.createTempDirectory(name).toFile();
		final StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		take.load();
		take.getScene().setVideoSizePercent(100);
		take.getScene().setFps(24);
		take.getScene().setStartFrame(1);
		// sceneSession is set through reflection, bypassing access checks.
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);

		// frame 1 is shot (red); the live frame is 2
		BufferedImage shot = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = shot.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 64, 48);
		g.dispose();
		take.getFeedFolder().mkdirs();
		// The still must be written before loadFolder lists the feed folder, or the frame source
		// would not see it.
		ImageIO.write(shot, "jpg", new File(take.getFeedFolder(), app.frameFileName(true, 1, 1, null)));
		take.getFrameSource().loadFolder(take.getFeedFolder().listFiles(), false);
		// Moving startFrame past the shot frame makes frame 2 the live frame.
		take.startFrame = 2;

		// The windows are built only after the take and its frames are in place.
		BehindLicence.buildWindows(app);

		return app;
	}
}
