package com.melletia.motion;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.dialog.ImportSettingsDialog;
import com.melletia.motion.dialog.TakeChooserDialog;
import com.melletia.motion.importer.TrackReadingDialog;

/**
 * Import jobs (File > Import): images, audio, settings from another take (Scene Settings...) and
 * a track reading (Track Reading..., TSV).
 */
public class ImportJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Registers an answer that clicks one named button in the next container of this type. The
	 * cast only widens the class for the shared answer type.
	 */
	private static void okIn(Class<? extends java.awt.Container> type, final String button)
	{
		OpenScene.answer((Class<java.awt.Container>) type, new OpenScene.Answer<java.awt.Container>() {
			public void run(java.awt.Container dlg)
			{
				OpenScene.click(dlg, button);
			}
		});
	}

	@Test(timeout = 120000)
	public void importImagesAudioSettingsTrackReading() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final Take take = app.getSceneSession();
		int frame = take.getCurrentFrame();

		// images
		File[] images = new File[2];
		for (int i = 0; i < images.length; i++)
		{
			BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
			Graphics g = image.getGraphics();
			g.setColor(i == 0 ? Color.RED : Color.BLUE);
			g.fillRect(0, 0, 64, 48);
			g.dispose();
			images[i] = tmp.newFile("image" + i + ".png");
			ImageIO.write(image, "png", images[i]);
		}
		OpenScene.choose(images);
		OpenScene.menu(app, "File", "Import", "Images...");
		// stored as the feed stills of the current pass, from the current frame on
		assertEquals(frame + 2, take.getCurrentFrame());
		// The second image lands on frame + 1 as a feed still of pass 1. The current frame has
		// moved on by two.
		final File second = new File(take.getFeedFolder(), app.frameFileName(true, frame + 1, 1, null));
		assertTrue(second.getPath(), OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return second.length() > 0;
			}
		}));
		// A length above zero shows only that writing has started. The pause lets the file finish
		// before it is decoded.
		Thread.sleep(500);
		assertTrue(new Color(ImageIO.read(second).getRGB(32, 24)).getBlue() > 200);

		// audio (File > Import > Audio... opens the audio editor and loads the file into it)
		byte[] samples = new byte[22050 * 2];
		// 22050 two-byte samples make 1 s of 16-bit mono at 22050 Hz.
		for (int i = 0; i < samples.length; i += 2)
			samples[i + 1] = (byte) (Math.sin(i / 20.0) * 100);
		// Little-endian, so the sine goes into the high byte at i + 1 and the low byte stays 0.
		AudioFormat format = new AudioFormat(22050, 16, 1, true, false);
		File wav = tmp.newFile("voice.wav");
		// The length is given in frames: 44100 bytes / 2 bytes per frame = 22050.
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length / 2), AudioFileFormat.Type.WAVE, wav);
		// the 1 s clip runs past the sheet: Yes to "Clip audio to match X-Sheet?" trims it
		okIn(JOptionPane.class, "Yes");
		// The Yes answer above is already registered, because the clip prompt appears during this
		// import.
		OpenScene.choose(wav);
		OpenScene.menu(app, "File", "Import", "Audio...");
		assertTrue(app.getAudioDialog().isVisible());
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				// The wait needs both: the sequence must be loaded and its first segment trimmed
				// below the bound.
				return app.getAudioPlayback().getSequence() != null
						&& app.getAudioPlayback().getSequence().getSegments().get(0).getLength() < 1000000;
			}
		}));
		// a file that is not audio: its load fails with a message
		File bad = tmp.newFile("bad.wav");
		FileWriter text = new FileWriter(bad);
		text.write("not audio");
		text.close();
		final String[] shown = new String[1];
		OpenScene.answer(JOptionPane.class, new OpenScene.Answer<JOptionPane>() {
			public void run(JOptionPane pane)
			{
				// deepToString prints the contents of an array message instead of its identity.
				shown[0] = Arrays.deepToString(new Object[] {pane.getMessage()});
				OpenScene.click(pane, "OK");
			}
		});
		OpenScene.choose(bad);
		OpenScene.menu(app, "File", "Import", "Audio...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return shown[0] != null;
			}
		}));
		assertTrue(shown[0], shown[0].contains("Could not load audio clip."));

		// settings from another take: its exposures
		File other = new File(tmp.getRoot(), "Other.dgn");
		// The other take's added pass becomes pass index 1 here, after the scene's own pass 0.
		app.createSceneFolder("SceneFolder", other);
		Take otherTake = new Take(other, "01", app);
		otherTake.getScene().addNewPass().setName("Fill");
		otherTake.save();
		OpenScene.choose(other);
		// The answers go to the take chooser and then the import settings dialog, in the order
		// they appear.
		okIn(TakeChooserDialog.class, "Open Take");
		okIn(ImportSettingsDialog.class, "OK");
		OpenScene.menu(app, "File", "Import", "Scene Settings...");
		assertEquals("Fill", take.getScene().getPassArray(1).getName());

		// track reading
		File reading = tmp.newFile("reading.tsv");
		FileWriter out = new FileWriter(reading);
		// Header line, then frame 1 "HEL" and frame 2 "LO" for the one column Bob.
		out.write("Frame\tBob\n1\tHEL\n2\tLO\n");
		out.close();
		OpenScene.choose(reading);
		okIn(TrackReadingDialog.class, "OK");
		// A message box follows the confirmed reading dialog and is dismissed too.
		okIn(JOptionPane.class, "OK");
		OpenScene.menu(app, "File", "Import", "Track Reading...");
		// Track 0, frame 2: the second row of the file.
		assertEquals("LO", take.getDialogue(0, 2));
	}

	/** Imported images count as shot: the scene's end frame covers them, and a frame imported again keeps the earlier one in the backup folder. */
	@Test(timeout = 120000)
	public void importedImagesWidenSceneAndArchiveReplacedFrame() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final Take take = app.getSceneSession();
		final int frame = take.getCurrentFrame();
		File[] images = new File[3];
		for (int i = 0; i < images.length; i++)
		{
			images[i] = tmp.newFile("shot" + i + ".png");
			ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", images[i]);
		}
		OpenScene.choose(images);
		OpenScene.menu(app, "File", "Import", "Images...");
		// Three images from the current frame reach frame + 2, so the end frame must cover it.
		assertTrue(take.getScene().getEndFrame() >= frame + 2);
		final File first = new File(take.getFeedFolder(), app.frameFileName(true, frame, 1, null));
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return first.length() > 0;
			}
		}));
		// The frame is changed on the Swing thread, and the wait blocks until it is done.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				app.gotoFrame(frame);
			}
		});
		OpenScene.choose(images[2]);
		OpenScene.menu(app, "File", "Import", "Images...");
		// The replaced still is kept under its name with "_0" before ".jpg", for example A.jpg
		// becomes A_0.jpg. This check depends on the feed name ending in ".jpg".
		assertTrue(new File(take.getBackupFolder(), first.getName().replace(".jpg", "_0.jpg")).isFile());
		// and is written again (before the test's folder goes, which would fail the write with a message)
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return first.length() > 0;
			}
		}));
	}
}
