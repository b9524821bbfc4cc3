/*
 * Runs a whole scene through the menus. A new scene gets three shots, and a movie is exported with
 * the export dialog answered ahead of time. That movie is read back as the line-up overlay and
 * compared with its source still by width and centre colour. A second export, from the
 * high-resolution stills, is compared by proportions, and a third, aimed at a path under a plain
 * file, must bring up both error messages. Each step waits for its output and for the UI lock to
 * clear.
 */
package com.melletia.motion;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.export.ExportDialog;

/**
 * File > Export to QuickTime... writes a movie of the take's shot frames (QuickTimeExporter), and
 * File > Load Line-Up Movie... reads its frames back (QuickTimeFrameSource) as the line-up layer.
 */
public class ExportJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The exports and loads finish on other threads and are waited for, which is why the limit is
	 * three minutes.
	 */
	@Test(timeout = 180000)
	public void exportMovieAndReadItBack() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final Take take = app.getSceneSession();
		OpenScene.shoot(app, 3);

		final File movie = new File(tmp.getRoot(), "take.mov");
		// The answer is registered before the menu call, so it is in place when the export dialog
		// opens.
		OpenScene.answer(ExportDialog.class, new OpenScene.Answer<ExportDialog>() {
			public void run(ExportDialog dlg)
			{
				OpenScene.choose(movie);
				OpenScene.click(dlg, "OK");
			}
		});
		OpenScene.menu(app, "File", "Export to QuickTime...");
		// Waiting for the UI to unlock as well as for a non-empty file tells a finished export
		// from one that is still writing.
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return movie.length() > 0 && !app.isUiLocked();
			}
		}));

		final PreviewPane view = app.getAnimationWindow().getViewPanel();
		OpenScene.choose(movie);
		OpenScene.menu(app, "File", "Load Line-Up Movie...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return view.getOverlay() != null;
			}
		}));
		// The second shot frame, start frame plus one, is the one compared.
		int frame = take.getScene().getStartFrame() + 1;
		// the movie is made from the feed stills of pass 1
		BufferedImage shot = ImageIO.read(new File(take.getFeedFolder(), app.frameFileName(true, frame, 1, null)));
		BufferedImage read = view.getOverlay().getFrameImage(frame);
		assertEquals(shot.getWidth(), read.getWidth());
		Color a = new Color(shot.getRGB(shot.getWidth() / 2, shot.getHeight() / 2));
		Color b = new Color(read.getRGB(read.getWidth() / 2, read.getHeight() / 2));
		// The movie's colours need not match the still exactly, so the summed channel differences
		// at the centre must stay under 60.
		assertTrue(a + " vs " + b, Math.abs(a.getRed() - b.getRed()) + Math.abs(a.getGreen() - b.getGreen()) + Math.abs(a.getBlue() - b.getBlue()) < 60);

		// from the high-resolution stills the camera shot into the pass folder
		final File stills = new File(tmp.getRoot(), "stills.mov");
		OpenScene.answer(ExportDialog.class, new OpenScene.Answer<ExportDialog>() {
			public void run(ExportDialog dlg)
			{
				OpenScene.click(dlg, "High-resolution stills.");
				OpenScene.choose(stills);
				OpenScene.click(dlg, "OK");
			}
		});
		OpenScene.menu(app, "File", "Export to QuickTime...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return stills.length() > 0 && !app.isUiLocked();
			}
		}));
		OpenScene.choose(stills);
		OpenScene.menu(app, "File", "Load Line-Up Movie...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				// Matching on the overlay's file tells this load apart from the first one, whose
				// overlay is already non-null.
				return stills.equals(view.getOverlay().file);
			}
		}));
		BufferedImage still = ImageIO.read(new File(take.getFrameFolder(1), app.frameFileName(false, frame, 1, ".jpg")));
		read = view.getOverlay().getFrameImage(frame);
		// line-up movies are read at most 720 wide, so the still's proportions are compared
		assertEquals(still.getWidth() * read.getHeight(), still.getHeight() * read.getWidth());

		// a self-contained movie into a place it cannot write (under a file): the program says so
		final File nowhere = new File(tmp.newFile("plain"), "take.mov");
		final StringBuffer shown = new StringBuffer();
		OpenScene.answer(ExportDialog.class, new OpenScene.Answer<ExportDialog>() {
			public void run(ExportDialog dlg)
			{
				OpenScene.click(dlg, "Create self-contained movie.");
				OpenScene.choose(nowhere);
				OpenScene.click(dlg, "OK");
			}
		});
		OpenScene.answer(JOptionPane.class, new OpenScene.Answer<JOptionPane>() {
			public void run(JOptionPane pane)
			{
				shown.append(((Dialog) SwingUtilities.getWindowAncestor(pane)).getTitle() + ": " + Arrays.deepToString(new Object[] {pane.getMessage()}) + "\n");
				OpenScene.click(pane, "OK");
				// Each answer handles one pane, so the handler registers itself again until both
				// titles have been seen.
				if (!shown.toString().contains("QuickTime Error") || !shown.toString().contains("Export Error"))
					OpenScene.answer(JOptionPane.class, this); // both messages, the exporter's and the export thread's
			}
		});
		OpenScene.menu(app, "File", "Export to QuickTime...");
		assertTrue(shown.toString(), OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				return shown.toString().contains("QuickTime Error") && shown.toString().contains("Export Error") && !app.isUiLocked();
			}
		}));
		// The exporter's message is also checked for its exact title and text.
		assertTrue(shown.toString(), shown.toString().contains("QuickTime Error: [[Failed to create QuickTime movie.]]"));
	}
}
