/*
 * Shoots two frames in a new scene and exports them through the File menu's QuickTime export, with
 * the dialog's answer queued before the menu call. It waits until the movie file has bytes and the
 * UI is unlocked. It then reads frame 1 back with QuickTimeMovieSource and compares its size with
 * the still shot on disk.
 */
package com.melletia.motion;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.export.ExportDialog;

/** Movie readers: 001's QuickTimeMovieSource reads back, through QTMovie, a movie the program exported. */
public class QuickTimeMovieSourceTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 180000)
	public void readsTheExportedMovie() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		final Take take = app.getSceneSession();
		OpenScene.shoot(app, 2);

		final File movie = new File(tmp.getRoot(), "take.mov");
		OpenScene.answer(ExportDialog.class, new OpenScene.Answer<ExportDialog>() {
			public void run(ExportDialog dlg)
			{
				OpenScene.choose(movie);
				OpenScene.click(dlg, "OK");
			}
		});
		OpenScene.menu(app, "File", "Export to QuickTime...");
		assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				// Both conditions must hold, so the read below waits for the export to release the
				// UI and not only for its first bytes.
				return movie.length() > 0 && !app.isUiLocked();
			}
		}));

		QuickTimeMovieSource source = new QuickTimeMovieSource(app, movie, 1.0);
		// Movie frame 1 is compared with the feed still at start frame + 1, pass 1.
		BufferedImage shot = ImageIO.read(new File(take.getFeedFolder(), app.frameFileName(true, take.getScene().getStartFrame() + 1, 1, null)));
		BufferedImage read = source.readImage(1, null, null);
		assertNotNull(read);
		assertEquals(shot.getWidth(), read.getWidth());
		assertEquals(shot.getHeight(), read.getHeight());
	}
}
