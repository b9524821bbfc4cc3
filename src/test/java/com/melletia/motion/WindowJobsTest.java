package com.melletia.motion;

import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.KeyStroke;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.dialog.HotKeyTable;
import com.melletia.motion.dialog.PreferencesDialog;
import com.melletia.motion.dialog.PreferencesDialog2;
import com.melletia.motion.preview.CameraSettingsPanel;

/**
 * Preferences with a hot key, capture preferences, and the windows of the Window menu: keypad,
 * play section, audio editor and the cinematography window; the About box.
 */
public class WindowJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * This sends WINDOW_CLOSING as the close box would, so the window's own closing handling runs.
	 */
	private static void close(Window w)
	{
		w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
	}

	@Test(timeout = 120000)
	public void preferencesAndWindows() throws Exception
	{
		File home = tmp.newFolder("home");
		final StopMotionApp app = OpenScene.newScene(home);
		final KeyStroke f5 = KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0);
		// the hot key table has a row for each bound name, the second slide key too
		assertTrue(Arrays.asList(app.getKeyboardHandler().getActionNames()).contains("Slide (Alt)"));

		// Preferences: the Play hot key becomes F5, kept in the preferences file
		OpenScene.answer(PreferencesDialog2.class, new OpenScene.Answer<PreferencesDialog2>() {
			public void run(PreferencesDialog2 dlg) throws Exception
			{
				java.lang.reflect.Field pages = PreferencesDialog2.class.getDeclaredField("pagePanels");
				pages.setAccessible(true);
				HotKeyTable table = null;
				// The hot key table sits on one of the private page panels, and the first page
				// that holds one is used.
				for (javax.swing.JPanel page : (javax.swing.JPanel[]) pages.get(dlg))
					if (table == null)
						table = OpenScene.find(page, HotKeyTable.class);
				// Rows follow the order of getActionNames, so the index of "Play" there is its
				// row. Column 1 holds the key.
				int row = Arrays.asList(app.getKeyboardHandler().getActionNames()).indexOf("Play");
				table.getModel().setValueAt(f5, row, 1);
				close(dlg);
			}
		});
		// The answer is registered above, before this menu item opens the dialog, so it is ready
		// when the dialog shows.
		OpenScene.menu(app, "File", "Preferences...");
		assertEquals(f5, app.getKeyboardHandler().getKeyStroke("Play"));
		Properties saved = new Properties();
		// Reading the file back shows the key was saved, not just held in memory.
		FileInputStream in = new FileInputStream(new File(home, "example.motionstudio.Dragon.properties"));
		saved.load(in);
		in.close();
		// A key stroke is stored as key code and modifiers joined by a dot, so F5 with no
		// modifiers is "116.0".
		assertEquals(KeyEvent.VK_F5 + ".0", saved.getProperty("hotkey.Play"));
		// and F5 works in the animation window at once (its keys are window-wide ones)
		final int[] played = new int[1];
		final javax.swing.JComponent content = (javax.swing.JComponent) app.getAnimationWindow().getContentPane();
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				// The "play" action is swapped for a counter for this one press and removed
				// afterward.
				content.getActionMap().put("play", new javax.swing.AbstractAction() {
					public void actionPerformed(java.awt.event.ActionEvent e)
					{
						played[0]++;
					}
				});
				// The press is sent to the content pane itself through the focus manager, so
				// window-wide bindings are looked up as for a real key.
				java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(content, new KeyEvent(content,
						KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED));
				content.getActionMap().remove("play");
			}
		});
		assertEquals(1, played[0]);

		// Capture Preferences: the scene's end frame
		OpenScene.answer(PreferencesDialog.class, new OpenScene.Answer<PreferencesDialog>() {
			public void run(PreferencesDialog dlg) throws Exception
			{
				java.lang.reflect.Field f = PreferencesDialog.class.getDeclaredField("endFrameField");
				f.setAccessible(true);
				((javax.swing.JFormattedTextField) f.get(dlg)).setText("96");
				close(dlg);
			}
		});
		OpenScene.menu(app, "Capture", "Capture Preferences...");
		assertEquals(96, app.getSceneSession().getScene().getEndFrame());

		// Window menu
		assertTrue(app.keypadWindow.isVisible());
		OpenScene.menu(app, "Window", "Hide Keypad");
		assertFalse(app.keypadWindow.isVisible());
		OpenScene.menu(app, "Window", "Show Play Section");
		assertTrue(app.playSection.isVisible());
		OpenScene.menu(app, "Window", "Show Audio");
		assertTrue(app.getAudioDialog().isVisible());
		// the volume set in the animation window's header shows on the audio window's volume slider
		java.lang.reflect.Field volume = HeaderPanel.class.getDeclaredField("opacitySlider");
		volume.setAccessible(true);
		final javax.swing.JSlider headerVolume = (javax.swing.JSlider) volume.get(app.getAnimationWindow().headerPanel);
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				headerVolume.setValue(20);
			}
		});
		volume = app.getAudioDialog().getAudioPanel().getClass().getDeclaredField("volumeSlider");
		volume.setAccessible(true);
		assertEquals(20, ((ValueSlider) volume.get(app.getAudioDialog().getAudioPanel())).getValue());
		// the take's audio, loaded by the program, is named in the audio window
		File wav = tmp.newFile("talk.wav");
		// 16000 zero bytes of 16-bit mono at 8 kHz are 8000 frames, which is one second of
		// silence.
		javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(new byte[16000]),
				new javax.sound.sampled.AudioFormat(8000f, 16, 1, true, false), 8000), javax.sound.sampled.AudioFileFormat.Type.WAVE, wav);
		app.getSceneSession().setAudio(new com.melletia.motion.audio.AudioTrack(wav));
		// The audio is loaded on the event thread, where the audio window's label is set.
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				app.loadSceneAudio();
			}
		});
		java.lang.reflect.Field label = app.getAudioDialog().getAudioPanel().getClass().getDeclaredField("fileLabel");
		label.setAccessible(true);
		assertEquals("talk.wav", ((javax.swing.JLabel) label.get(app.getAudioDialog().getAudioPanel())).getText());
		OpenScene.menu(app, "Window", "Show Cinematography");
		assertNotNull(app.getPreviewFrame());
		assertTrue(app.getPreviewFrame().isVisible());

		// its shoot button takes a test shot with the camera into the take's tests folder
		OpenScene.shoot(app, 1);
		final File tests = app.getSceneSession().getTestsFolder();
		java.lang.reflect.Field button = CameraSettingsPanel.class.getDeclaredField("shootButton");
		button.setAccessible(true);
		final javax.swing.AbstractButton shoot = (javax.swing.AbstractButton) button.get(OpenScene.find(app.getPreviewFrame(), CameraSettingsPanel.class));
		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				shoot.doClick(0);
			}
		});
		// The test shot can arrive after doClick returns, so the folder is polled until it holds
		// exactly one file.
		assertTrue(OpenScene.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call()
			{
				// list() is null while the folder does not exist yet.
				return tests.list() != null && tests.list().length == 1;
			}
		}));

		// Help > About opens the About box at the size of its image, which its text lies on
		OpenScene.menu(app, "Help", "About Dragon");
		TitleLabel about = null;
		// The About box is found by the TitleLabel on one of the showing windows.
		for (Window w : Window.getWindows())
			if (w.isShowing() && about == null)
				about = OpenScene.find(w, TitleLabel.class);
		assertNotNull(about);
		// The label must be at least 360 by 390, the size of its image.
		assertTrue(about.getWidth() >= 360 && about.getHeight() >= 390);
		close(javax.swing.SwingUtilities.getWindowAncestor(about));
	}
}
