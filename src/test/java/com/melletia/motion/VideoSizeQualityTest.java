/*
 * Opens the modal PreferencesDialog for an injected, loaded take, finds it by polling the open
 * windows, then on the Swing thread sets its size and scaling combos and fires VideoSizeListener
 * and VideoQualityListener by hand, reading the scene's video size percent and scale quality after
 * each.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import com.melletia.motion.dialog.PercentValue;
import com.melletia.motion.dialog.PreferencesDialog;

import org.junit.Test;

/** 001's video size and quality listeners set the scene's values from the settings dialog's combos. */
public class VideoSizeQualityTest
{
	@Test(timeout = 60000)
	public void setsSizeAndQuality() throws Exception
	{
		File home = Files.createTempDirectory("vsize").toFile();
		final StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		final Take take = new Take(dir, "take1", app);
		take.load();
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);
		BehindLicence.buildWindows(app);
		// the dialog is modal: it opens from its constructor and blocks until closed
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				new PreferencesDialog(app, take);
			}
		});
		final PreferencesDialog[] dialog = new PreferencesDialog[1];
		// Polls every 100 ms until the dialog is showing; the test's 60-second timeout ends the
		// loop if it never appears.
		while (dialog[0] == null)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof PreferencesDialog && w.isShowing())
					dialog[0] = (PreferencesDialog) w;
		}
		final int[] size = new int[1];
		final boolean[] quality = new boolean[1];
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				// The combo is given a new PercentValue(50), so selecting it depends on equals
				// matching the combo's item; the listeners get a null event, so they act only on
				// the dialog's current combo values.
				dialog[0].imageSizeCombo.setSelectedItem(new PercentValue(50));
				new VideoSizeListener(dialog[0]).actionPerformed(null);
				size[0] = take.getScene().getVideoSizePercent();
				dialog[0].scalingCombo.setSelectedIndex(1);
				new VideoQualityListener(dialog[0]).actionPerformed(null);
				quality[0] = take.getScene().getVideoScaleQuality();
				dialog[0].dispose();
			}
		});
		assertNotNull(dialog[0]);
		assertEquals(50, size[0]);
		assertFalse(quality[0]);
	}
}
