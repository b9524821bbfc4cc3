package com.melletia.motion;

import com.melletia.motion.audio.AudioTrack;

import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The transport bar of the lip-sync editor: it steps the play head frame by frame, loads the
 * sound of the take and shows a status text (such as the number of frames a drag moves).
 */
@SuppressWarnings("serial")
class ActionHost extends JPanel
{
	final Settings editor;
	final JLabel status;
	/** The time ruler over the lanes. */
	final JComponent ruler;
	boolean playing;
	/** The current frame is marked on the lanes after a click moved it. */
	boolean highlightFrame;
	/**
	 * True only while step() runs, including inside the calls it makes.
	 */
	private boolean stepping;

	ActionHost(Settings editor)
	{
		super(new FlowLayout(FlowLayout.LEFT, 4, 4));
		this.editor = editor;
		this.ruler = editor.header;
		setBackground(Theme.toolbarBackground);
		status = new JLabel(" ");
		status.setForeground(Theme.labelColor);
		add(status);
	}

	boolean isStepping()
	{
		return stepping;
	}

	void setStatus(String text)
	{
		// Null shows one space, so the label keeps its height.
		status.setText(text == null ? " " : text);
	}

	/** Moves the current frame by a number of row steps and the play head with it. */
	void step(int steps)
	{
		stepping = true;
		try
		{
			// steps counts rows, each row being frameStep frames.
			int frame = editor.getCurrentFrame() + steps * editor.frameStep;
			// Clamped below at firstFrame only.
			frame = Math.max(editor.firstFrame, frame);
			editor.setCurrentFrame(frame);
			// Play head in microseconds. Frame 48, firstFrame 0, frameStep 2 and frameRate 24 give
			// 24 / 24 * 1000000 = 1000000.
			long time = (long) ((frame - editor.firstFrame) / (double) editor.frameStep * 1000000.0D / editor.frameRate);
			editor.display.setPlayhead(time, true);
		}
		finally
		{
			stepping = false;
		}
	}

	/** Loads a sound file into the program's player and the take. */
	void loadAudio(File file) throws UnsupportedAudioFileException
	{
		// Read and line failures are only logged. An unsupported file format reaches the caller.
		try
		{
			AudioTrack track = new AudioTrack(file);
			// The player and the scene model share the same track object.
			editor.mainFrame.getAudioPlayback().setSequence(track);
			editor.getSceneModel().setAudio(track);
			editor.getSceneModel().markModified();
		}
		catch (IOException e)
		{
			Logger.global.warning("Could not load audio: " + e);
		}
		catch (LineUnavailableException e)
		{
			Logger.global.warning("Could not load audio: " + e);
		}
	}

	void updateView()
	{
		editor.updateTracks();
		editor.repaint();
	}
}
