package com.melletia.motion;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

/**
 * Keyframe editor: a frame slider and frame field, value fields for the selected item,
 * step buttons, and playback of the frame range at the chosen rate (with loop).
 */
public class KeyframeEditorModel extends JPanel {

	/** The editor of a project, with its selection. */
	interface Editor {
		Selection getSelection();
	}

	/** The project whose presets LoadPresetListener loads, kept under its preset key. */
	interface Project {
		String getPresetKey();

		Editor getEditor();
	}

	/** The project of the edited item; the program sets none. */
	Project project;

	final JButton[] buttons;

	final JSpinner fpsSpinner = new JSpinner(new SpinnerNumberModel(24.0, 1.0, 60.0, 1.0));

	final JSlider frameSlider = new JSlider(0, 0, 0);

	final JFormattedTextField frameInput = new JFormattedTextField(Integer.valueOf(0));

	final JFormattedTextField[] valueFields;

	final JCheckBox loopBox = new JCheckBox();

	final JCheckBox firstOption = new JCheckBox();

	final JCheckBox secondOption = new JCheckBox();

	Component canvas;

	Take currentFile;

	PlaybackRunnable playbackTask;

	boolean updating;

	private Object selection;

	/**
	 * buttonCount and valueCount may be 0. Only the first button, when there is one, gets the
	 * playback toggle.
	 */
	public KeyframeEditorModel(Take file, int buttonCount, int valueCount) {
		currentFile = file;
		buttons = new JButton[buttonCount];
		for (int i = 0; i < buttonCount; i++)
			buttons[i] = new JButton();
		valueFields = new JFormattedTextField[valueCount];
		for (int i = 0; i < valueCount; i++)
			valueFields[i] = new JFormattedTextField(Double.valueOf(0));

		setLayout(new FlowLayout(FlowLayout.LEFT));
		// Without a file or frame source the slider stays at 0 to 0. The maximum is never set
		// below the minimum of 0.
		if (file != null && file.getFrameSource() != null)
			frameSlider.setMaximum(Math.max(0, file.getFrameSource().getMaxFrame()));
		frameInput.setColumns(5);
		frameInput.addPropertyChangeListener("value", new SliderSyncListener(this));
		add(frameSlider);
		add(frameInput);
		add(fpsSpinner);
		add(loopBox);
		if (buttonCount > 0)
			buttons[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					trigger(false);
				}
			});
		for (int i = 0; i < buttonCount; i++)
			add(buttons[i]);
		for (int i = 0; i < valueCount; i++) {
			valueFields[i].setColumns(6);
			valueFields[i].addActionListener(new ValueCommitAction(this, i));
			add(valueFields[i]);
		}
		firstOption.addActionListener(new RepaintListener(this));
		secondOption.addActionListener(new RepaintListener(this));
		add(firstOption);
		add(secondOption);
		// Space reaches this binding whenever the window holding the panel has focus.
		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "play");
		getActionMap().put("play", new FocusAwareAction(this));
	}

	public boolean isActive() {
		return isShowing();
	}

	/**
	 * Selects the item the step buttons and value fields work on.
	 */
	public void select(Object item) {
		selection = item;
		update(0);
	}

	public Selectable getSelected() {
		// Null when nothing is selected or the selection is not Selectable.
		return selection instanceof Selectable ? (Selectable) selection : null;
	}

	public EditItem selectedItem() {
		return selection instanceof EditItem ? (EditItem) selection : null;
	}

	/**
	 * Starts playback of the frame range, or stops it when it runs (unless keepRunning).
	 */
	public void trigger(boolean keepRunning) {
		// A running task is only told to stop. While playbackTask is set, no second playback
		// starts.
		PlaybackRunnable task = playbackTask;
		if (task != null) {
			if (!keepRunning)
				task.running = false;
			return;
		}
		if (currentFile == null)
			return;
		playbackTask = new PlaybackRunnable(this);
		Thread thread = new Thread(playbackTask);
		// Daemon, so a running playback does not keep the JVM alive.
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Moves the slider and frame field to a frame (from any thread).
	 */
	public void showFrame(final int frame, boolean playing) {
		// The slider and field are touched only on the event dispatch thread. From other threads
		// the frame is applied later, and this returns at once.
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					setFrame(frame, true);
				}
			});
			return;
		}
		setFrame(frame, true);
	}

	/**
	 * Sets the current frame; updateField also writes it into the frame field.
	 */
	public void setFrame(int frame, boolean updateField) {
		// updating is true only while the slider and field are set here, and finally clears it
		// even if a setter throws.
		updating = true;
		try {
			frameSlider.setValue(frame);
			// The field is written from the slider, which clamps to its range: with a maximum of
			// 100, setFrame(150) shows 100.
			if (updateField)
				frameInput.setValue(Integer.valueOf(frameSlider.getValue()));
		} finally {
			updating = false;
		}
		update(0);
	}

	/**
	 * Shows the current state again after a change (the reason tells what changed).
	 */
	public void update(int reason) {
		if (canvas != null)
			canvas.repaint();
		repaint();
	}

	/**
	 * Shows the current state again (after a preset was loaded).
	 */
	public void refreshView() {
		update(0);
	}
}
