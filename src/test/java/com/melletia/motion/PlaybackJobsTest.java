package com.melletia.motion;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.dialog.SceneSetupDialog;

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

		// Each item is checked by the view flag read after it; the second Loop turns Loop off
		// again.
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
		// FPS is a submenu of rates; "15.0" picks 15 fps.
		OpenScene.menu(app, "Playback", "FPS", "15.0");
		assertEquals(15.0, take.getScene().getFps(), 0.0);

		OpenScene.shoot(app, 3);
		int start = take.getScene().getStartFrame();
		// the first frame shot is in the cache to be shown, and the camera's live image reaches the view
		assertNotNull(app.getFrameSequence().getFrame(1, start, null));
		// Polled, as the live image reaches the view later.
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
		// Live goes to the take's current frame, the next one to be shot.
		assertEquals(take.getCurrentFrame(), view.getFrameIndex());
		// with Slide on, a step onto the live frame fades into it
		OpenScene.key(app, "slide");
		OpenScene.key(app, "end");
		OpenScene.key(app, "step-forward");
		assertEquals(take.getCurrentFrame(), view.getFrameIndex());
		// Play to Black (Reverse off again) plays on into black past the last frame, and then plays again
		OpenScene.menu(app, "Playback", "Reverse");
		// Twice, so a play that ran into black must not stop the next one from starting.
		for (int i = 0; i < 2; i++)
		{
			OpenScene.key(app, "home");
			OpenScene.key(app, "play");
			assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
				public Boolean call()
				{
					return !view.isPlaying();
				}
			}));
			// Play ends on the live frame.
			assertEquals(take.getCurrentFrame(), view.getFrameIndex());
		}
	}

	/** With more frames than the cache holds, Play plays the range chosen on the memory bar. */
	@Test(timeout = 120000)
	public void memoryBarChoosesPlaybackRange() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		OpenScene.shoot(app, 5);
		FrameCache cache = app.getFrameSequence();
		Field size = FrameCache.class.getDeclaredField("cachedSize");
		size.setAccessible(true);
		java.awt.Dimension d = (java.awt.Dimension) size.get(cache);
		Field limit = FrameCache.class.getDeclaredField("memoryLimit");
		limit.setAccessible(true);
		// 4 bytes a pixel and 2 frames: at 640×480 that is 2 × 307200 × 4 = 2457600 bytes.
		limit.set(cache, 2L * d.width * d.height * 4); // room for 2 frames
		final MemoryUsageBar bar = app.getAnimationWindow().statusBar.indicator;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				// Painted now, before the mouse events reach the bar, not on a later repaint.
				bar.paintImmediately(0, 0, bar.getWidth(), bar.getHeight());
				long t = System.currentTimeMillis();
				// A press at x 190 and a drag to x 0 pull the range to the start.
				bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_PRESSED, t, 0, 190, 4, 1, false, MouseEvent.BUTTON1));
				bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_DRAGGED, t, 0, 0, 4, 1, false, MouseEvent.BUTTON1));
			}
		});
		int start = app.getSceneSession().getScene().getStartFrame();
		assertEquals(start, bar.rangeStart);
		OpenScene.key(app, "play");
		final PreviewPane view = app.getAnimationWindow().getViewPanel();
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return !view.isPlaying();
			}
		}));
		// it played the first frames (start to start + 2), not the last ones
		assertEquals(start + 2, view.getFrameIndex());
	}

	/** The audio editor's Play runs the take's sound and its play head follows it, also after the scene window's Audio section was open. */
	@Test(timeout = 120000)
	public void audioEditorPlayAfterAudioSection() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		File wav = tmp.newFile("voice.wav");
		// 22050 bytes of 16-bit mono are 11025 frames, 0.5 s of silence at 22050 Hz.
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[22050]),
				new AudioFormat(22050, 16, 1, true, false), 11025), AudioFileFormat.Type.WAVE, wav);
		// Set up before the menu item below that shows the question and the chooser.
		OpenScene.answer(JOptionPane.class, new OpenScene.Answer<JOptionPane>() {
			public void run(JOptionPane pane)
			{
				OpenScene.click(pane, "No"); // the sound is not clipped to the sheet
			}
		});
		OpenScene.choose(wav);
		OpenScene.menu(app, "File", "Import", "Audio...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return app.getAudioPlayback().getSequence() != null;
			}
		}));
		// Set up before the action below, so a setup dialog it shows is closed with OK.
		OpenScene.answer(SceneSetupDialog.class, new OpenScene.Answer<SceneSetupDialog>() {
			public void run(SceneSetupDialog dlg)
			{
				OpenScene.click(dlg, "OK");
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				app.getSceneWindow().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "VIEW-AUDIO"));
			}
		});

		final Object editor = app.getAudioDialog().getAudioPanel();
		final AbstractButton play = (AbstractButton) field(editor, "playButton");
		// Play and Play Selection, laid out by hand, have their size
		assertTrue(play.getWidth() > 0 && play.getHeight() > 0);
		assertTrue(((AbstractButton) field(editor, "playSelectionButton")).getWidth() > 0);
		// In microseconds, like the play head compared with it below.
		final long end = app.getAudioPlayback().getSequence().getMicrosecondLength();
		for (int i = 0; i < 2; i++) // played to the end, Play plays again
		{
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run()
				{
					play.doClick();
				}
			});
			// Lets playback start, so the wait below cannot pass before Play has taken effect.
			Thread.sleep(200);
			assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
				public Boolean call()
				{
					return !app.getAudioPlayback().isPlaying();
				}
			}));
			// the play head comes to the end of the sound and Play is released (to 1 ms, under a
			// pixel of the ruler: the track's position is read from several threads, and under
			// load its last reading may fall a few µs short)
			assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
				public Boolean call() throws Exception
				{
					return Math.abs(end - (Long) field(field(editor, "timeRuler"), "playheadTime")) < 1000 && !play.isSelected();
				}
			}));
		}
	}

	/**
	 * Reads a private field declared by the object's own class.
	 */
	private static Object field(Object o, String name) throws Exception
	{
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
