package com.melletia.motion;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Playback menu and keys: loop, short play, reverse, play to black, fps, step, home, live view. */
public class PlaybackJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 120000)
	public void playbackMenuAndKeys() throws Exception
	{
		StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		PreviewPane view = app.getAnimationWindow().getViewPanel();
		Take take = app.getSceneSession();

		OpenScene.menu(app, "Playback", "Loop");
		assertTrue(view.isLoop());
		OpenScene.menu(app, "Playback", "Short Play");
		assertTrue(view.isAtEnd());
		OpenScene.menu(app, "Playback", "Reverse");
		assertTrue(view.isFrameLocked());
		OpenScene.menu(app, "Playback", "Play to Black");
		assertTrue(view.isReverse());
		OpenScene.menu(app, "Playback", "Loop");
		assertFalse(view.isLoop());
		OpenScene.menu(app, "Playback", "FPS", "15.0");
		assertEquals(15.0, take.getScene2().getFps(), 0.0);

		OpenScene.shoot(app, 3);
		int start = take.getScene2().getStartFrame();
		OpenScene.key(app, "home");
		assertEquals(start, view.getFrameIndex());
		OpenScene.key(app, "step-forward");
		assertEquals(start + 1, view.getFrameIndex());
		OpenScene.key(app, "step-back");
		assertEquals(start, view.getFrameIndex());
		OpenScene.key(app, "live");
		assertEquals(take.getCurrentFrame(), view.getFrameIndex());
	}
}
