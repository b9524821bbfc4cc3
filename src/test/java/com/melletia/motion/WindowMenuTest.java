/*
 * Builds the app over a temporary folder, puts a new play section window into its private
 * playSection field by reflection, builds the menu bar on that app and fires the Window-menu
 * toggle twice: the window is shown after the first call and hidden after the second.
 */
package com.melletia.motion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

/** 002's Window-menu toggle shows and hides the play section window of the menu bar's app. */
public class WindowMenuTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void togglesThePlaySection() throws Exception
	{
		StopMotionApp app = BehindLicence.app(Files.createTempDirectory("winmenu").toFile());
		PlaySectionWindow playSection = new PlaySectionWindow(app);
		Field f = StopMotionApp.class.getDeclaredField("playSection");
		f.setAccessible(true);
		f.set(app, playSection);
		WindowToggleListener toggle = new WindowToggleListener(MenuBarFactory.create(app));

		toggle.actionPerformed(null);
		assertTrue(playSection.isVisible());
		toggle.actionPerformed(null);
		assertFalse(playSection.isVisible());
		// Disposed so the window does not outlive the test.
		playSection.dispose();
	}
}
