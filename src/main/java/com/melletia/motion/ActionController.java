package com.melletia.motion;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;

/**
 * An editor panel that its actions open and close (open, cancel, escape): a canvas in a scroll
 * pane, the component that takes the keys, the slider of the end of the range, the target its
 * command runs on, the command of its toolbar button, and the frame viewer it moves to the end of
 * its time line's range. The panel above the canvas shows only while the active scene is a
 * top-level one. While locked the canvas is not dragged.
 */
@SuppressWarnings("serial")
class ActionController extends JPanel
{
	// flow flags read by its pieces; false in normal use
	static boolean traceEnabled;
	static boolean singlePass;
	static boolean branchFlag;

	/** The frame range of a time line. */
	interface Range
	{
		int getEndFrame();
	}

	/** A scene; a scene within another has a parent. */
	interface SceneNode
	{
		SceneNode getParentScene();
	}

	/** The scenes open in the editor. */
	interface SceneManager
	{
		SceneNode getActiveScene();
	}

	/** The time line the editor shows, and the history of its steps. */
	interface Timeline
	{
		Range getRange();

		HostPanel.History getHistory();
	}

	final JComponent canvas;
	final JPanel contentPanel;
	final JScrollPane scrollPane;
	final JComponent focusTarget;
	final JSlider rangeEnd;
	final JPanel topLevelPanel;
	ActionTarget target;
	ToolPanel.Trigger handler;
	AudioOptions player;
	Timeline timeline;
	SceneManager sceneManager;
	boolean active;
	boolean locked;
	/** The height of the editor's divider, dragged on its header (ResizeDragListener3). */
	int dividerHeight;

	ActionController(JComponent canvas, ActionTarget target)
	{
		// North holds the top-level panel, the centre holds the canvas in its scroll pane, and
		// south holds the range-end slider.
		super(new BorderLayout());
		this.canvas = canvas;
		this.target = target;
		contentPanel = new JPanel(new BorderLayout());
		contentPanel.add(canvas, BorderLayout.CENTER);
		scrollPane = new JScrollPane(contentPanel);
		// The canvas takes the keys itself. requestFocusInWindow fails on a component that is not
		// focusable.
		focusTarget = canvas;
		focusTarget.setFocusable(true);
		rangeEnd = new JSlider();
		topLevelPanel = new JPanel();
		add(topLevelPanel, BorderLayout.NORTH);
		add(scrollPane, BorderLayout.CENTER);
		add(rangeEnd, BorderLayout.SOUTH);
	}

	/** Opens (shows and takes the keys) or closes the editor. */
	void setActive(boolean active)
	{
		this.active = active;
		setVisible(active);
		// Focus is requested after setVisible(true), since a hidden component cannot take it.
		if (active)
			focusTarget.requestFocusInWindow();
	}

	boolean isLocked()
	{
		return locked;
	}

	/** The command of the editor: its target takes the values set in it. */
	void runCommand()
	{
		// With no target, the command does nothing.
		if (target != null)
			target.apply();
	}

	void performAction()
	{
		// Unlike runCommand, the action is skipped while the target is inactive.
		if (target != null && target.isActive())
			target.performAction();
	}
}
