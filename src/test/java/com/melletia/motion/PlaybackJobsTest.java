package com.melletia.motion;

import static org.junit.Assert.*;

import java.util.concurrent.Callable;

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
		final PreviewPane view = app.getAnimationWindow().getViewPanel();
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
		// the first frame shot is in the cache to be shown, and the camera's live image reaches the view
		assertNotNull(app.getFrameSequence().getFrame(1, start, null));
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return view.getCurrentImage() != null;
			}
		}));
		OpenScene.key(app, "home");
		assertEquals(start, view.getFrameIndex());
		OpenScene.key(app, "step-forward");
		assertEquals(start + 1, view.getFrameIndex());
		OpenScene.key(app, "step-back");
		assertEquals(start, view.getFrameIndex());
		OpenScene.key(app, "live");
		assertEquals(take.getCurrentFrame(), view.getFrameIndex());
		// with Slide on, a step onto the live frame fades into it
		OpenScene.key(app, "slide");
		OpenScene.key(app, "end");
		OpenScene.key(app, "step-forward");
		assertEquals(take.getCurrentFrame(), view.getFrameIndex());
	}
}
