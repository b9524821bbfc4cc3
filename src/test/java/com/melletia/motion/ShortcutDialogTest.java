/*
 * Checks the shortcut path end to end: a Ctrl+J press sent to the dialog becomes its chosen key
 * stroke, and a KeyStrokeTask run with a ShortcutDialogRunner for the "Shoot" lookup then makes
 * the app's keyboard handler report that stroke for "Shoot".
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.nio.file.Files;

import javax.swing.KeyStroke;

import org.junit.Rule;
import org.junit.Test;

/** The shortcut dialog takes the key pressed, and the task that follows binds it to the command in the app's key bindings. */
public class ShortcutDialogTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void assignsThePressedKeyToTheCommand() throws Exception
	{
		StopMotionApp app = BehindLicence.app(Files.createTempDirectory("hotkey").toFile());
		LookupContext context = new LookupContext(app, null);
		LookupTask lookup = new LookupTask(context, "Shoot");
		// The binding "Shoot" has before the change, read as text so KeyStroke.getKeyStroke can
		// parse it to seed the dialog.
		String current = context.repository.lookup("Shoot");

		ShortcutDialog dialog = ShortcutDialog.create(null, KeyStroke.getKeyStroke(current));
		dialog.dispatchKeyEvent(new KeyEvent(dialog, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
				InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_J, 'J'));
		KeyStroke chosen = dialog.getKeyStroke();
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_J, InputEvent.CTRL_DOWN_MASK), chosen);
		dialog.dispose();

		new KeyStrokeTask(new ShortcutDialogRunner(lookup, current), chosen).execute();
		assertEquals(chosen, app.getKeyboardHandler().getKeyStroke("Shoot"));
	}
}
