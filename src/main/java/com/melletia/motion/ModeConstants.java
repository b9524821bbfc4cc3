package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The preview mode: a panel that stacks a toolbar, an upper and a lower panel (each shown at a
 * percentage of its height) over the content panel holding the video preview (PanelStackLayout).
 * It sets the preview's play direction and zoom, runs the mode's command, and forwards mouse
 * motion to the preview's canvas. The program does not create one (its window is AnimationWindow
 * with PreviewPane), so StopMotionApp.getMode() stays null.
 */
@SuppressWarnings("serial")
class ModeConstants extends JPanel
{
	/** The play direction a preview starts with (VideoPreviewPanel starts at 0). */
	static final int DEFAULT_PLAY_DIRECTION = 0;
	/** The least width the stacked panels are laid out at. */
	static int minWidth = 400;
	/** The least width a footer (FooterLayout) is laid out at: that of the stacked panels. */
	static final int BASE_WIDTH = minWidth;
	/**
	 * The names of the modes, by the index of ModeSelector's mode slider. No name of a mode
	 * stands in the tree, so the list is empty.
	 */
	static final String[] MODES = {};
	/** The zoom levels ZoomLabel's menu offers: the program's list of zoom levels (DefaultConfig). */
	static final Double[] ZOOM_LEVELS = boxed(DefaultConfig.zoomLevels);

	/** The time line of the mode, counted in entries (SelectionAwareAction). */
	interface Timeline
	{
		int getCount();
	}

	/** The view whose selector picks an entry by its index. */
	interface View
	{
		FrameSelector getSelector();
	}

	final VideoPreviewPanel preview;
	final JComponent toolbar;
	final JComponent upperPanel;
	final JComponent lowerPanel;
	final JPanel contentPanel;
	/**
	 * The percent of its height each stacked panel is shown at; both start at full height.
	 */
	int upperPercent = 100;
	int lowerPercent = 100;
	View view;
	/**
	 * Null until it is set; getTimeline returns it as it is.
	 */
	Timeline timeline;
	Object sceneId;
	Runnable command;
	int zoom;
	/**
	 * Starts shown. setActive keeps this field and the panel's visibility in step.
	 */
	boolean active = true;

	ModeConstants(VideoPreviewPanel preview, JComponent toolbar, JComponent upperPanel, JComponent lowerPanel)
	{
		this.preview = preview;
		this.toolbar = toolbar;
		this.upperPanel = upperPanel;
		this.lowerPanel = lowerPanel;
		contentPanel = new JPanel(new BorderLayout());
		contentPanel.add(preview.getComponent(), BorderLayout.CENTER);
		setLayout(new PanelStackLayout(this, contentPanel));
		// Children are added in stacking order: toolbar, upper, lower, then the content panel.
		add(toolbar);
		add(upperPanel);
		add(lowerPanel);
		add(contentPanel);
	}

	Timeline getTimeline()
	{
		return timeline;
	}

	VideoPreviewPanel getPreview()
	{
		return preview;
	}

	void setPlayDirection(int direction)
	{
		preview.setPlayMode(direction);
	}

	/** The zoom step, -100..100; 0 shows the preview at its size. */
	int getZoom()
	{
		return zoom;
	}

	void setZoom(int zoom)
	{
		this.zoom = zoom;
		// Dividing by 100d avoids integer division, which would give 1 for every step from -99 to
		// 99. A step of 0 gives a scale of 1.0, 50 gives 1.5, and -100 gives 0.0.
		preview.setZoom(1 + zoom / 100d);
	}

	boolean isActive()
	{
		return active;
	}

	void setActive(boolean active)
	{
		this.active = active;
		setVisible(active);
	}

	/** Shows or hides the mode; with relayout the panels are laid out again at once. */
	void setActive(boolean active, boolean relayout)
	{
		setActive(active);
		// Without relayout, only the visibility changes here.
		if (relayout)
			reposition();
	}

	/** Runs the mode's command, if it has one. */
	void execute()
	{
		if (command != null)
			command.run();
	}

	void refresh()
	{
		preview.repaintAll();
	}

	/** Lays the stacked panels out again after the panel moved or was shown. */
	void reposition()
	{
		revalidate();
		repaint();
	}

	private static Double[] boxed(double[] values)
	{
		Double[] boxed = new Double[values.length];
		// The values and their order follow DefaultConfig.zoomLevels; an empty list gives an empty
		// array.
		for (int i = 0; i < values.length; i++)
			boxed[i] = values[i];
		return boxed;
	}

	/** Hands a mouse motion on the mode's panels to the preview's canvas. */
	static void handleMouse(ModeConstants owner, MouseEvent me)
	{
		Component canvas = owner.preview.getComponent();
		// Events that already come from the canvas are not sent again, which would loop. The
		// others are converted into the canvas's coordinates.
		if (me.getComponent() != canvas)
			canvas.dispatchEvent(SwingUtilities.convertMouseEvent(me.getComponent(), me, canvas));
	}
}
