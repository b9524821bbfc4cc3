package com.melletia.motion.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JFileChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

import com.melletia.motion.event.EventBus;

/** The audio editor's own main opens the standalone editor window and loads the sound file chosen in it. */
public class AudioEditorMainTest
{
	@Test
	public void mainOpensTheEditorAndLoadsTheChosenFile() throws Exception
	{
		final File wav = new File(Files.createTempDirectory("editor").toFile(), "dialogue.wav");
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[16000]),
				new AudioFormat(8000f, 16, 1, true, false), 8000), AudioFileFormat.Type.WAVE, wav);
		// the editor's main starts a program of its own, in a fresh JVM with undecorated windows: the
		// look and feel the tests before installed (the animation program's) and the listeners their
		// windows left on the event bus are taken off first
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				EventBus.clear();
				JFrame.setDefaultLookAndFeelDecorated(false);
				JDialog.setDefaultLookAndFeelDecorated(false);
				try
				{
					UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		});
		// main runs on its own thread, so the test can answer the chooser it shows. As a daemon
		// thread, it does not hold the JVM open.
		Thread main = new Thread()
		{
			public void run()
			{
				try
				{
					AudioEditorPanel.main(new String[0]);
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		};
		main.setDaemon(true);
		main.start();

		// the editor asks for a sound file first
		final JFileChooser[] chooser = new JFileChooser[1];
		// The test polls every 100 ms, for up to 10 s, until a showing window holds a
		// JFileChooser.
		for (int i = 0; i < 100 && chooser[0] == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w.isShowing() && chooser[0] == null)
					chooser[0] = find(w);
		}
		assertNotNull(chooser[0]);
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				chooser[0].setSelectedFile(wav);
				// approveSelection closes the chooser as its Open button would, so main goes on to
				// load the file.
				chooser[0].approveSelection();
			}
		});
		// The test waits up to 10 s for main to finish. join also returns on timeout, and the
		// frame check below catches that case.
		main.join(10000);

		JFrame frame = null;
		// The editor window is found by its title among the showing frames.
		for (Frame f : Frame.getFrames())
			if ("Capture/Playback".equals(f.getTitle()) && f.isShowing())
				frame = (JFrame) f;
		assertNotNull(frame);
		// The frame's content pane is the editor, which holds the loaded sequence.
		AudioEditorPanel editor = (AudioEditorPanel) frame.getContentPane();
		assertEquals(wav, editor.playback.getSequence().getFile());
		frame.dispose();
	}

	/**
	 * This searches the component tree depth-first for the first JFileChooser and returns null if
	 * there is none.
	 */
	private static JFileChooser find(Component c)
	{
		if (c instanceof JFileChooser)
			return (JFileChooser) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
			{
				JFileChooser found = find(child);
				if (found != null)
					return found;
			}
		return null;
	}
}
