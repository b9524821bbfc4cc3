/*
 * Makes a take in a temporary home without loading it and sets it into the app's private
 * sceneSession field by reflection. It then fires menuSelected on an empty Takes menu through
 * RadioMenuListener. The menu must hold one item per listed take. The first item must be selected
 * exactly when it names the current take, and disabled exactly when selected.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;

import org.junit.Rule;
import org.junit.Test;

/** 001's radio menu refresher lists the open scene's takes, the current one checked and disabled. */
public class RadioMenuListenerTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void listsTheTakes() throws Exception
	{
		File home = Files.createTempDirectory("radiomenu").toFile();
		StopMotionApp app = BehindLicence.app(home);
		File dir = new File(home, "shot01.dgn");
		app.createSceneFolder("SceneFolder", dir);
		Take take = new Take(dir, "take1", app);
		Field f = StopMotionApp.class.getDeclaredField("sceneSession");
		f.setAccessible(true);
		f.set(app, take);

		JMenu menu = new JMenu("Takes");
		new RadioMenuListener(MenuBarFactory.create(app), menu).menuSelected(new MenuEvent(menu));
		int items = take.listTakes().size();
		assertTrue(items > 0);
		assertEquals(items, menu.getMenuComponentCount());
		JMenuItem first = (JMenuItem) menu.getMenuComponent(0);
		// Comparing two booleans covers both cases, whether or not the first item is the current
		// take.
		assertEquals(first.getText().equals(take.takeName), first.isSelected());
		assertEquals(first.isSelected(), !first.isEnabled());
		assertFalse(menu.getMenuComponentCount() == 0);
	}
}
